/*
 * Binds a phone number using a verification code. A tap on get-code asks the shared,
 * activity-scoped view model for a code, and only a successful result starts a 60-second countdown
 * on that button. Submit sends the number and code for binding. isCodeDownTime is the state shared
 * by the countdown and the phone field's watcher, and it keeps get-code disabled while the
 * countdown runs. The countdown's Disposable is held in a field and also added to the view model's
 * dispose collection; the field's copy is disposed when the view is destroyed.
 */
package com.alderio.gtgame.main.access

import android.annotation.SuppressLint
import android.text.Editable
import android.text.TextWatcher
import androidx.lifecycle.ViewModelProvider
import com.alderio.gtgame.R
import com.alderio.gtgame.jetpack.vm.AccessViewModel
import com.module.lemlin.owner.OwnerApplication
import com.module.lemlin.owner.OwnerViewModeFragment
import com.module.lemlin.http.Status
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Flowable
import io.reactivex.rxjava3.disposables.Disposable
import kotlinx.android.synthetic.main.fragment_access_phone_bind.*
import java.util.concurrent.TimeUnit

@SuppressLint("SetTextI18n")
class AccessPhoneBindFragment : OwnerViewModeFragment<AccessViewModel>() {
    companion object {
        fun newInstance(): AccessPhoneBindFragment {
            return AccessPhoneBindFragment()
        }
    }

    /**
     * Assigned only in startCodeDownTime. It is checked with isInitialized before disposal because
     * the countdown may never have started.
     */
    private lateinit var disposable: Disposable
    private var isCodeDownTime = false

    override fun viewModel(): AccessViewModel {
        return ViewModelProvider(
            requireActivity(),
            ViewModelProvider.AndroidViewModelFactory(OwnerApplication.application)
        )[AccessViewModel::class.java]
    }

    override fun getLayoutResId(): Int {
        return R.layout.fragment_access_phone_bind
    }

    override fun initViewMode() {
        // Observed with the fragment as lifecycle owner. Only a SUCCESS status starts the
        // countdown, so any other status leaves the get-code button as it was.
        viewModel.accessGetCodeLiveData.observe(this) {
            if (it?.status == Status.SUCCESS) {
                startCodeDownTime()
            }
        }
    }

    @SuppressLint("SetTextI18n")
    override fun initView() {
        etAccessPhoneBindPhone.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable?) {
                tvAccessPhoneBindSubmit.isEnabled = !s.isNullOrEmpty() && !etAccessPhoneBindCode.text.isNullOrEmpty()
                // Get-code needs a non-empty number and no running countdown. Without the
                // isCodeDownTime check, typing during the countdown would re-enable the button.
                tvAccessPhoneBindGetCode.isEnabled = !s.isNullOrEmpty() && !isCodeDownTime
            }
        })
        etAccessPhoneBindCode.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable?) {
                tvAccessPhoneBindSubmit.isEnabled = !s.isNullOrEmpty() && !etAccessPhoneBindPhone.text.isNullOrEmpty()
            }
        })
        tvAccessPhoneBindGetCode.setOnClickListener {
            viewModel.accessGetCode(etAccessPhoneBindPhone.text.toString(), 0)
        }
        tvAccessPhoneBindSubmit.setOnClickListener {
            viewModel.accessBindPhone(
                etAccessPhoneBindPhone.text.toString(),
                etAccessPhoneBindCode.text.toString()
            )
        }
    }

    fun startCodeDownTime() {
        // intervalRange(1, 60, 0, 1, SECONDS) emits 1 through 60, the first at once and then one
        // per second. The label therefore runs from 59 (60 - 1) down to 0 (60 - 60) before
        // completion. observeOn moves each tick to the main thread before the view is updated.
        disposable = Flowable.intervalRange(1, 60, 0, 1, TimeUnit.SECONDS)
            .observeOn(AndroidSchedulers.mainThread())
            .doOnNext { tvAccessPhoneBindGetCode.text = "剩" + (60 - it) + "秒" }
            .doOnSubscribe {
                // Set on subscription, before the first tick, so the phone watcher cannot turn the
                // button back on mid-countdown.
                isCodeDownTime = true
                tvAccessPhoneBindGetCode.isEnabled = false
            }
            .doOnComplete {
                isCodeDownTime = false
                tvAccessPhoneBindGetCode.text = "发送验证码"
                // Enabled again only if a number is still entered, which matches the phone
                // watcher's rule.
                tvAccessPhoneBindGetCode.isEnabled = !etAccessPhoneBindPhone.text.isNullOrEmpty()
            }
            .subscribe()
        // Also kept in the view model's dispose collection, which is held by the activity-scoped
        // view model.
        viewModel.dispose.add(disposable)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        if (::disposable.isInitialized) {
            disposable.dispose()
        }
        // Cleared so a recreated view does not begin with get-code locked by a countdown that has
        // already been disposed.
        isCodeDownTime = false
    }
}
