/*
 * Lets the user confirm a phone number by requesting a verification code and then submitting the
 * number together with that code. initView attaches two text watchers, which keep the get-code and
 * submit buttons enabled only while their inputs are filled, and two click handlers, which pass
 * the field text to AccessViewModel. initViewMode watches the view model's get-code result, and
 * each successful response runs startCodeDownTime, which keeps the get-code button disabled for
 * sixty seconds. The isCodeDownTime flag is shared by the countdown and the phone watcher, so
 * typing during a countdown cannot re-enable that button.
 */
package com.alderio.gtgame.main.access

import android.text.Editable
import android.text.TextWatcher
import android.widget.EditText
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import com.alderio.gtgame.R
import com.alderio.gtgame.app.SPSConstance
import com.alderio.gtgame.jetpack.vm.AccessViewModel
import com.module.lemlin.http.Status
import com.module.lemlin.owner.OwnerApplication
import com.module.lemlin.owner.OwnerViewModeFragment
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Flowable
import java.util.concurrent.TimeUnit

class AccessPhoneVerifyFragment : OwnerViewModeFragment<AccessViewModel>() {

    companion object {
        fun newInstance() = AccessPhoneVerifyFragment()
    }

    /**
     * The provider is scoped to the host activity, so every fragment that asks this way gets the
     * same AccessViewModel instance and shares its dispose container and accessGetCodeLiveData
     * with the other screens.
     */
    override fun viewModel(): AccessViewModel {
        return ViewModelProvider(
            requireActivity(),
            ViewModelProvider.AndroidViewModelFactory(OwnerApplication.application)
        ).get(AccessViewModel::class.java)
    }

    override fun getLayoutResId(): Int =
            R.layout.fragment_access_phone_verify

    override fun initView() {
        // The stored mobile is set only as a hint, so the field's text stays empty and the user
        // must type a number before either button's enabled rule can hold.
        requireView().findViewById<EditText>(R.id.etAccessPhoneVerifyPhone).hint =
            SPSConstance.userInfo?.mobile
        requireView().findViewById<EditText>(R.id.etAccessPhoneVerifyPhone)
            .addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(
                    s: CharSequence?,
                    start: Int,
                    count: Int,
                    after: Int
                ) {

                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

                }

                // Phone edits drive both buttons: submit needs this text plus a non-empty code,
                // and get-code needs this text while no countdown runs. For example, editing the
                // number twenty seconds into the countdown still leaves get-code disabled.
                override fun afterTextChanged(s: Editable?) {
                    requireView().findViewById<TextView>(R.id.tvAccessPhoneVerifySubmit).isEnabled =
                        !s.isNullOrEmpty() && !requireView().findViewById<EditText>(R.id.etAccessPhoneVerifyCode).text.isNullOrEmpty()
                    requireView().findViewById<TextView>(R.id.tvAccessPhoneVerifyGetCode).isEnabled =
                        !s.isNullOrEmpty() && !isCodeDownTime
                }
            })
        requireView().findViewById<EditText>(R.id.etAccessPhoneVerifyCode)
            .addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(
                    s: CharSequence?,
                    start: Int,
                    count: Int,
                    after: Int
                ) {

                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

                }

                // The code field affects only submit, because requesting a code does not depend on
                // it.
                override fun afterTextChanged(s: Editable?) {
                    requireView().findViewById<TextView>(R.id.tvAccessPhoneVerifySubmit).isEnabled =
                        !s.isNullOrEmpty() && !requireView().findViewById<EditText>(R.id.etAccessPhoneVerifyPhone).text.isNullOrEmpty()
                }
            })
        requireView().findViewById<TextView>(R.id.tvAccessPhoneVerifyGetCode).setOnClickListener {
            // The typed phone text is sent, not the hint value, and the literal 2 is passed to
            // accessGetCode unchanged.
            viewModel.accessGetCode(
                requireView().findViewById<EditText>(R.id.etAccessPhoneVerifyPhone).text.toString(),
                2
            )
        }
        requireView().findViewById<TextView>(R.id.tvAccessPhoneVerifySubmit).setOnClickListener {
            // Both values are read at click time, and since the button is enabled only when both
            // fields have text, both strings are non-empty here.
            viewModel.accessVerifyPhone(
                requireView().findViewById<EditText>(R.id.etAccessPhoneVerifyPhone).text.toString(),
                requireView().findViewById<EditText>(R.id.etAccessPhoneVerifyCode).text.toString()
            )
        }
    }

    /**
     * 是否倒计时
     */
    private var isCodeDownTime: Boolean = false;

    /**
     * The observer's owner is the fragment itself. A null value or any status other than SUCCESS
     * returns early, so a failed or pending request leaves the get-code button as the phone
     * watcher last set it.
     */
    override fun initViewMode() {
        viewModel.accessGetCodeLiveData.observe(this) {
            if (it?.status !== Status.SUCCESS) return@observe
            startCodeDownTime()
        }
    }

    fun startCodeDownTime() {
        // Emits 1 through 60 one second apart, starting at once, so the label reads 59 down to 0
        // seconds left over a minute. The subscription goes into the shared view model's dispose,
        // so it is cleared with the view model rather than with this fragment's view, and its ticks
        // skip the view once the bind screen has replaced this one.
        viewModel.dispose.add(
            Flowable.intervalRange(1, 60, 0, 1, TimeUnit.SECONDS).observeOn(AndroidSchedulers.mainThread()).doOnNext {
                view?.findViewById<TextView>(R.id.tvAccessPhoneVerifyGetCode)?.text = "剩${60 - it}秒"
            }.doOnSubscribe {
                isCodeDownTime = true
                // The flag and the disabled state are set on subscription, before the first tick,
                // so the phone watcher treats the countdown as running from its start.
                requireView().findViewById<TextView>(R.id.tvAccessPhoneVerifyGetCode).isEnabled = false
            }.doOnComplete {
                // Completion follows the sixtieth tick. It clears the flag and restores the label,
                // and it re-enables the button only if the phone field still holds text, matching
                // the phone watcher's rule.
                isCodeDownTime = false
                view?.findViewById<TextView>(R.id.tvAccessPhoneVerifyGetCode)?.text = "发送验证码"
                view?.findViewById<TextView>(R.id.tvAccessPhoneVerifyGetCode)?.isEnabled =
                    !view?.findViewById<EditText>(R.id.etAccessPhoneVerifyPhone)?.text.isNullOrEmpty()
            }.subscribe()
        )
    }
}
