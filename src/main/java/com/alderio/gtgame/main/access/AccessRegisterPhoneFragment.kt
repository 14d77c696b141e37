/*
 * Runs a phone-number registration form. Three text watchers recompute whether the submit and
 * get-code buttons are enabled from the account, code and password fields. Get-code asks the
 * activity-scoped AccessViewModel for a code. Submit passes account, password, mRegisterType and
 * code to accessRegName. When accessGetCodeLiveData reports success, a 60-second RxJava countdown
 * takes over the get-code label and disables the button. The subscription is held in disposable
 * until onDestroyView disposes it.
 */
package com.alderio.gtgame.main.access

import android.text.Editable
import android.text.TextWatcher
import android.text.method.LinkMovementMethod
import android.widget.EditText
import android.widget.TextView

import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider

import com.blankj.utilcode.util.RegexUtils
import com.alderio.gtgame.R
import com.alderio.gtgame.jetpack.vm.AccessViewModel
import com.module.lemlin.http.Status
import com.module.lemlin.owner.OwnerApplication
import com.module.lemlin.owner.OwnerViewModeFragment

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Flowable
import io.reactivex.rxjava3.disposables.Disposable

import java.util.concurrent.TimeUnit

class AccessRegisterPhoneFragment:OwnerViewModeFragment<AccessViewModel>() {

    //手机号:1
    private var mRegisterType:Int = 1


    private var disposable: Disposable?= null


    /**
     * The provider is scoped to the host activity, so every fragment there that asks for
     * AccessViewModel this way shares one instance and its state, such as mAccessAction and
     * dispose.
     */
    override fun viewModel(): AccessViewModel {
        return ViewModelProvider(requireActivity(), ViewModelProvider.AndroidViewModelFactory(OwnerApplication.application)
        ).get(AccessViewModel::class.java)
    }

    override fun initView() {
        requireView().findViewById<TextView>(R.id.tvAccessRegisterPact).text = getViewModel().getSpannableStringUserAgree("注册即您代表同意《用户协议》、《隐私政策》\n" + "接受免除或者限制责任、诉讼管辖约定等粗体标识条款")

        requireView().findViewById<TextView>(R.id.tvAccessRegisterPact).movementMethod = LinkMovementMethod.getInstance()

        requireView().findViewById<EditText>(R.id.etAccessRegisterAccount).addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(p0: Editable?) {

                // Submit is enabled only when the account (p0), the code and the password are all
                // non-empty. Each field's watcher recomputes this, so typing in any of the three
                // re-evaluates it.
                requireView().findViewById<TextView>(R.id.tvAccessRegisterSubmit).isEnabled = (!p0.isNullOrEmpty() && !requireView().findViewById<EditText>(R.id.etAccessRegisterCode).text.isNullOrEmpty() && !requireView().findViewById<EditText>(R.id.etAccessRegisterPassword).text.isNullOrEmpty())
                // Get-code is enabled only for 11 characters that RegexUtils.isMobileExact
                // accepts. For example, 10 digits disable it, and 11 digits that fail the regex
                // also disable it and trigger the toast below.
                requireView().findViewById<TextView>(R.id.tvAccessRegisterGetCode).isEnabled = (p0?.length == 11 && RegexUtils.isMobileExact(p0))

                // The toast fires on every edit that leaves exactly 11 characters failing the
                // check, not only the first time.
                if (p0?.length == 11 && !RegexUtils.isMobileExact(p0)) {
                    toast("请输入正确的手机号")
                }
            }

            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
            }

            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
            }
        })

        requireView().findViewById<EditText>(R.id.etAccessRegisterCode).addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(p0: Editable?) {

                // This is the same submit rule as in the account watcher, seen from the code
                // field.
                requireView().findViewById<TextView>(R.id.tvAccessRegisterSubmit).isEnabled = (!p0.isNullOrEmpty() && !requireView().findViewById<EditText>(R.id.etAccessRegisterAccount).text.isNullOrEmpty() && !requireView().findViewById<EditText>(R.id.etAccessRegisterPassword).text.isNullOrEmpty())
            }

            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
            }

            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
            }
        })

        requireView().findViewById<EditText>(R.id.etAccessRegisterPassword).addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(p0: Editable?) {
                // This watcher also requires the password to be at least 6 characters, so with
                // account and code filled, a 5-character password keeps submit disabled until a
                // sixth character is typed.
                requireView().findViewById<TextView>(R.id.tvAccessRegisterSubmit).isEnabled = (!p0.isNullOrEmpty() && (p0?.length?:0) >= 6 && !requireView().findViewById<EditText>(R.id.etAccessRegisterAccount).text.isNullOrEmpty() && !requireView().findViewById<EditText>(R.id.etAccessRegisterCode).text.isNullOrEmpty())
            }

            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
            }

            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
            }
        })


        requireView().findViewById<TextView>(R.id.tvAccessRegisterGetCode).setOnClickListener {
            getViewModel().accessGetCode(requireView().findViewById<EditText>(R.id.etAccessRegisterAccount).text.toString(), 0)
        }

        requireView().findViewById<TextView>(R.id.tvAccessRegisterSubmit).setOnClickListener {
            // The arguments are passed in the order account, password, mRegisterType, code.
            getViewModel().accessRegName(
                    requireView().findViewById<EditText>(R.id.etAccessRegisterAccount).text.toString(),
                    requireView().findViewById<EditText>(R.id.etAccessRegisterPassword).text.toString(),
                    mRegisterType,
                    requireView().findViewById<EditText>(R.id.etAccessRegisterCode).text.toString(),
            )
        }
    }

    override fun initViewMode() {
        // The fragment is the lifecycle owner here. Only SUCCESS starts the countdown, and every
        // other status is ignored.
        getViewModel().accessGetCodeLiveData.observe(this, Observer {
            when(it.status) {
                Status.SUCCESS -> {
                    startCodeDownTime()
                }
                else -> {}
            }
        })
    }

    /**
     * This is set true when the countdown subscribes and false when it completes.
     */
    private var isCodeDownTime:Boolean = false
    fun startCodeDownTime(){
        // intervalRange emits 1 through 60, the first value at once and then one per second. Ticks
        // are switched to the main thread so the callbacks can touch views.
        disposable = Flowable.intervalRange(1, 60, 0, 1, TimeUnit.SECONDS).observeOn(AndroidSchedulers.mainThread())
                .doOnNext {
                    // Because it runs from 1 to 60, the label reads 59 seconds left on the first
                    // tick and 0 on the last.
                    requireView().findViewById<TextView>(R.id.tvAccessRegisterGetCode).text = "剩${60 - it}秒"
                }.doOnSubscribe {
                    isCodeDownTime = true
                    // The get-code button stays disabled for the whole countdown, so a second
                    // request cannot be sent while it runs.
                    requireView().findViewById<TextView>(R.id.tvAccessRegisterGetCode).isEnabled = false
                }.doOnComplete {
                    isCodeDownTime = false
                    // On completion only the label text is restored.
                    requireView().findViewById<TextView>(R.id.tvAccessRegisterGetCode).text = "发送验证码"
                }.subscribe()

        // The subscription is also handed to the shared view model, so it is disposed there as
        // well as in onDestroyView.
        getViewModel().dispose.add(disposable)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Disposing stops the ticks so their callbacks do not call requireView() after the view is
        // destroyed, which would throw IllegalStateException.
        disposable?.dispose()
    }

    override fun getLayoutResId(): Int = R.layout.fragment_access_register_phone

    companion object {
        fun newInstance(): AccessRegisterPhoneFragment {
            return AccessRegisterPhoneFragment()
        }
    }
}
