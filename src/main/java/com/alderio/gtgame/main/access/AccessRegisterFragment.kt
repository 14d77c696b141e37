/*
 * Drives a registration form that switches between username and phone-number registration,
 * depending on whether the account field holds an exact mobile number. Watchers on the account,
 * code and password fields recompute whether submit is enabled. The account watcher also shows or
 * hides the verification-code row and stops any running countdown. Tapping get-code asks the
 * activity-scoped AccessViewModel for a code, and a successful result observed in initViewMode
 * starts a 60-second RxJava countdown on that button. Submit sends the account, password, current
 * mode and code text to accessRegName.
 */
package com.alderio.gtgame.main.access

import android.text.Editable
import android.text.TextWatcher
import android.text.method.LinkMovementMethod
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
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

class AccessRegisterFragment : OwnerViewModeFragment<AccessViewModel>() {

    private var isCodeDownTime: Boolean = false//验证码是否在倒计时
    /**
     * Holds the current countdown subscription, or null before the first successful code request;
     * it is disposed when the account text changes and when the view is destroyed.
     */
    private var disposable: Disposable ?= null
    /**
     * Only the account watcher writes this, and it is passed unchanged to accessRegName as the
     * registration type.
     */
    private var mRegisterType = 0//0=用户名  1=手机号

    override fun viewModel(): AccessViewModel {
        // Because the owner is the activity, other fragments of the same activity receive the same
        // AccessViewModel instance.
        val owner = requireActivity()
        return ViewModelProvider(owner, ViewModelProvider.AndroidViewModelFactory(OwnerApplication.application)).get(AccessViewModel::class.java)
    }

    override fun getLayoutResId(): Int {
        return R.layout.fragment_access_register
    }

    override fun initView() {

        requireView().findViewById<TextView>(R.id.tvAccessRegisterPact).apply {
            text = viewModel.getSpannableStringUserAgree("注册即您代表同意《用户协议》、《隐私政策》\n接受免除或者限制责任、诉讼管辖约定等粗体标识条款")
        }
        // Without LinkMovementMethod, the clickable spans in the agreement text would not react to
        // taps.
        requireView().findViewById<TextView>(R.id.tvAccessRegisterPact).movementMethod = LinkMovementMethod.getInstance()

        requireView().findViewById<TextView>(R.id.etAccessRegisterAccount).addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                // The mode is decided again on every edit, so adding or removing a single
                // character can switch between phone and username mode.
                if (RegexUtils.isMobileExact(s)){//手机号模式
                    // Here the password only has to be non-empty, while the password watcher also
                    // requires six characters.
                    requireView().findViewById<TextView>(R.id.tvAccessRegisterSubmit).isEnabled = !s.isNullOrEmpty()&&!requireView().findViewById<EditText>(R.id.etAccessRegisterCode).text.isNullOrEmpty()&&!requireView().findViewById<EditText>(R.id.etAccessRegisterPassword).text.isNullOrEmpty()
                    requireView().findViewById<ConstraintLayout>(R.id.clAccessRegisterCode).visibility = View.VISIBLE
                    requireView().findViewById<TextView>(R.id.tvAccessRegisterGetCode).isEnabled = true
                    requireView().findViewById<TextView>(R.id.tvAccessRegisterGetCode).text = "获取验证码"
                    mRegisterType = 1
                }else{//用户名模式
                    requireView().findViewById<TextView>(R.id.tvAccessRegisterSubmit).isEnabled = !s.isNullOrEmpty()&&!requireView().findViewById<EditText>(R.id.etAccessRegisterPassword).text.isNullOrEmpty()
                    requireView().findViewById<ConstraintLayout>(R.id.clAccessRegisterCode).visibility = View.GONE
                    requireView().findViewById<TextView>(R.id.tvAccessRegisterGetCode).isEnabled = false
                    mRegisterType = 0
                }
                // Clearing the code fires the code watcher, which in phone mode disables submit
                // because the code is now empty. Disposing stops further ticks but does not run
                // doOnComplete.
                requireView().findViewById<EditText>(R.id.etAccessRegisterCode).setText(null)
                disposable?.dispose()
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) { }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) { }
        })

        requireView().findViewById<EditText>(R.id.etAccessRegisterCode).addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                // In username mode the code row is hidden, and this watcher leaves the submit
                // state unchanged.
                if (RegexUtils.isMobileExact(requireView().findViewById<EditText>(R.id.etAccessRegisterAccount).text)){//手机号模式
                    requireView().findViewById<TextView>(R.id.tvAccessRegisterSubmit).isEnabled = !s.isNullOrEmpty()&&!requireView().findViewById<EditText>(R.id.etAccessRegisterAccount).text.isNullOrEmpty()&&!requireView().findViewById<EditText>(R.id.etAccessRegisterPassword).text.isNullOrEmpty()
                }
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) { }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) { }
        })

        requireView().findViewById<EditText>(R.id.etAccessRegisterPassword).addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                if (RegexUtils.isMobileExact(requireView().findViewById<EditText>(R.id.etAccessRegisterAccount).text)){//手机号模式
                    // Both branches require at least six password characters: "abc12" keeps submit
                    // disabled, while "abc123" can enable it.
                    requireView().findViewById<TextView>(R.id.tvAccessRegisterSubmit).isEnabled = !s.isNullOrEmpty()&&s.length>=6&&!requireView().findViewById<EditText>(R.id.etAccessRegisterAccount).text.isNullOrEmpty()&&!requireView().findViewById<EditText>(R.id.etAccessRegisterCode).text.isNullOrEmpty()
                }else{
                    requireView().findViewById<TextView>(R.id.tvAccessRegisterSubmit).isEnabled = !s.isNullOrEmpty()&&s.length>=6&&!requireView().findViewById<EditText>(R.id.etAccessRegisterAccount).text.isNullOrEmpty()
                }
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) { }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) { }
        })

        requireView().findViewById<TextView>(R.id.tvAccessRegisterGetCode).setOnClickListener {
            // The countdown does not start here; it starts only after the request reports success.
            viewModel.accessGetCode(requireView().findViewById<EditText>(R.id.etAccessRegisterAccount).text.toString(), 0)
        }

        requireView().findViewById<TextView>(R.id.tvAccessRegisterSubmit).setOnClickListener {
            // In username mode the account watcher has already cleared the code field, so an empty
            // string is sent as the code.
            viewModel.accessRegName(requireView().findViewById<EditText>(R.id.etAccessRegisterAccount).text.toString(), requireView().findViewById<EditText>(R.id.etAccessRegisterPassword).text.toString(), mRegisterType,  requireView().findViewById<EditText>(R.id.etAccessRegisterCode).text.toString())
        }

    }

    override fun initViewMode() {
        viewModel.accessGetCodeLiveData.observe(this, Observer{
            // Loading and error states are ignored, so the button stays enabled if the request
            // fails.
            if(it.status != Status.SUCCESS) return@Observer
            startCodeDownTime()
        })
    }

    fun startCodeDownTime(){

        // intervalRange(1, 60, 0, 1s) emits 1 through 60, the first at once, so the label counts
        // from 剩59秒 down to 剩0秒 over about 59 seconds. Completion then restores the label and
        // re-enables the button.
        disposable = Flowable.intervalRange(1L, 60L, 0L, 1L, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext { requireView().findViewById<TextView>(R.id.tvAccessRegisterGetCode).text = "剩"+(60-it)+"秒" }
                .doOnSubscribe { isCodeDownTime = true; requireView().findViewById<TextView>(R.id.tvAccessRegisterGetCode).isEnabled = false }
                .doOnComplete { isCodeDownTime = false; requireView().findViewById<TextView>(R.id.tvAccessRegisterGetCode).text = "发送验证码"; requireView().findViewById<TextView>(R.id.tvAccessRegisterGetCode).isEnabled = true }
                .subscribe()

        // The subscription is also added to the view model's dispose container, alongside the
        // fragment's own reference.
        viewModel.dispose.add(disposable!!)

    }

    override fun onDestroyView() {
        // This must run before super.onDestroyView, because every countdown callback calls
        // requireView(), which throws once the view is gone.
        disposable?.dispose()
        isCodeDownTime = false
        super.onDestroyView()
    }

    companion object {
        fun newInstance(): AccessRegisterFragment {
            return AccessRegisterFragment()
        }
    }
}
