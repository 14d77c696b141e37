/*
 * Drives a password-reset screen where three text fields (phone, verification code, new password)
 * gate two buttons: one requests a code, the other submits the reset through an AccessViewModel
 * shared with the host activity. initView wires the listeners and initViewMode observes the view
 * model's two LiveData results. Both must run after the view exists, because every lookup goes
 * through requireView(). A successful code request starts a 60-second countdown that disables the
 * code button, and a successful submission shows the returned message and leaves the screen.
 */
package com.alderio.gtgame.main.access

import android.text.Editable
import android.text.TextWatcher
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import com.alderio.gtgame.R
import com.alderio.gtgame.custom.setTransitionStatus
import com.alderio.gtgame.jetpack.vm.AccessViewModel
import com.module.lemlin.http.Status
import com.module.lemlin.owner.OwnerApplication
import com.module.lemlin.owner.OwnerViewModeFragment
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Flowable
import java.util.concurrent.TimeUnit

class AccessPwdForgetFragment : OwnerViewModeFragment<AccessViewModel>() {

    /**
     * Stays set for the whole countdown, so the phone watcher does not re-enable the code button
     * while a countdown runs.
     */
    private var isCodeDownTime = false //验证码倒计时

    /**
     * Only a submit click sets this, so a success result already stored in the activity-scoped
     * LiveData and replayed on observe does not close this screen by itself.
     */
    private var isPwdSubmitted = false

    override fun viewModel(): AccessViewModel {
        // The view model is scoped to requireActivity(), so every fragment of the same activity
        // that asks here gets the same AccessViewModel instance and its stored results.
        return ViewModelProvider(
            requireActivity(),
            ViewModelProvider.AndroidViewModelFactory(OwnerApplication.application)
        ).get(AccessViewModel::class.java)
    }

    override fun initView() {
        requireView().findViewById<TextView>(R.id.etAccessPwdPhone).addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int,
            ) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                var tvAccessPwdSubmit = requireView().findViewById<TextView>(R.id.tvAccessPwdSubmit)
                // Each of the three watchers checks its own new text plus the other two fields, so
                // submit is enabled only while all three are non-empty.
                tvAccessPwdSubmit.isEnabled =
                    !s.isNullOrEmpty()
                            && !requireView().findViewById<TextView>(R.id.etAccessPwdCode).text.isNullOrEmpty()
                            && !requireView().findViewById<TextView>(R.id.etAccessPwdNew).text.isNullOrEmpty()
                var tvAccessPwdGetCode = requireView().findViewById<TextView>(R.id.tvAccessPwdGetCode)
                // Only the phone field controls the code button; edits to the code and password
                // fields leave it alone.
                tvAccessPwdGetCode.isEnabled = !s.isNullOrEmpty() && !isCodeDownTime
            }
        })
        requireView().findViewById<TextView>(R.id.etAccessPwdCode).addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int,
            ) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                var tvAccessPwdSubmit = requireView().findViewById<TextView>(R.id.tvAccessPwdSubmit)
                tvAccessPwdSubmit.isEnabled =
                    !s.isNullOrEmpty()
                            && !requireView().findViewById<TextView>(R.id.etAccessPwdPhone).text.isNullOrEmpty()
                            && !requireView().findViewById<TextView>(R.id.etAccessPwdNew).text.isNullOrEmpty()
            }
        })
        requireView().findViewById<TextView>(R.id.etAccessPwdNew).addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int,
            ) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                var tvAccessPwdSubmit = requireView().findViewById<TextView>(R.id.tvAccessPwdSubmit)
                tvAccessPwdSubmit.isEnabled =
                    !s.isNullOrEmpty()
                            && !requireView().findViewById<TextView>(R.id.etAccessPwdPhone).text.isNullOrEmpty()
                            && !requireView().findViewById<TextView>(R.id.etAccessPwdCode).text.isNullOrEmpty()
            }
        })
        requireView().findViewById<TextView>(R.id.tvAccessPwdGetCode).setOnClickListener {
            // The phone text is sent as typed, with no format check here.
            viewModel.accessGetCode(requireView().findViewById<TextView>(R.id.etAccessPwdPhone).text.toString())
        }
        requireView().findViewById<TextView>(R.id.tvAccessPwdSubmit).setOnClickListener {
            isPwdSubmitted = true
            // Arguments go in the order phone, new password, code.
            viewModel.accessForgetPwd(
                requireView().findViewById<TextView>(R.id.etAccessPwdPhone).text.toString(),
                requireView().findViewById<TextView>(R.id.etAccessPwdNew).text.toString(),
                requireView().findViewById<TextView>(R.id.etAccessPwdCode).text.toString(),
            )

        }
    }

    override fun initViewMode() {
        viewModel.accessGetCodeLiveData.observe(viewLifecycleOwner) {
            if (it.status != Status.SUCCESS) {
                return@observe
            }
            // Only a SUCCESS result starts the countdown; other states leave the button as it is.
            startCodeDownTime()

        }
        viewModel.accessForgetPwdLiveData.observe(viewLifecycleOwner) {
            // Runs for every emission, including non-success states, before the filter below.
            setTransitionStatus(it)
            if (it.status != Status.SUCCESS || !isPwdSubmitted) {
                return@observe
            }
            // Cleared before leaving, so a later replay of the same success cannot repeat the
            // toast and navigation.
            isPwdSubmitted = false
            toast(it.data?.message)
            activity?.onBackPressed()
        }
    }


    /**
     * 开启验证码倒计时
     */
    fun startCodeDownTime() {
        // Emits 1 to 60, the first at once and then one per second, so the label shows 59, 58 and
        // so on down to 0, and the stream completes about 59 seconds after it starts.
        Flowable.intervalRange(
            1,
            60,
            0,
            1,
            TimeUnit.SECONDS,
        )
            .observeOn(AndroidSchedulers.mainThread())
            .doOnNext {
                view?.findViewById<TextView>(R.id.tvAccessPwdGetCode)?.text = "剩" + (60 - it) + "秒"
            }
            .doOnSubscribe {
                // Runs at subscription, before the first emission, so the button is already off
                // when the first tick arrives.
                isCodeDownTime = true
                view?.findViewById<TextView>(R.id.tvAccessPwdGetCode)?.isEnabled = false
            }
            .doOnComplete {
                isCodeDownTime = false
                view?.findViewById<TextView>(R.id.tvAccessPwdGetCode)?.let {
                    it.text = "发送验证码"
                    // The button comes back only if the phone field still has text when the
                    // countdown ends; the view? lookups skip the update if the view is already
                    // gone.
                    it.isEnabled = !view?.findViewById<TextView>(R.id.etAccessPwdPhone)?.text.isNullOrEmpty()
                }
            }
            .subscribe()
    }

    override fun getLayoutResId(): Int {
        return R.layout.fragment_access_pwd_forget
    }

    companion object {
        /**
         * Takes no arguments, since the fragment reads all of its input from its own fields.
         */
        fun newInstance(): AccessPwdForgetFragment {
            return AccessPwdForgetFragment()
        }
    }
}
