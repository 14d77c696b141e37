/*
 * Hosts a set of account screens (login, registration, password, phone binding, verification,
 * settings) in one body container, choosing the first screen from an action passed in the intent.
 * The action is copied into the activity-scoped view model, and this activity observes that view
 * model's live data to finish, return a result, run the login carrier or swap the visible screen.
 * Every screen swap replaces the body container, and all but the first screen are pushed onto the
 * back stack with slide animations. A fragment-lifecycle callback, registered in initView and
 * removed in onDestroy, sets the toolbar title whenever a screen resumes.
 */
package com.alderio.gtgame.main.access

import android.content.Intent
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.blankj.utilcode.util.ActivityUtils
import com.alderio.gtgame.R
import com.alderio.gtgame.app.SPSConstance
import com.alderio.gtgame.custom.setTransitionStatus
import com.alderio.gtgame.jetpack.vm.AccessViewModel
import com.alderio.gtgame.main.AccessAction
import com.alderio.gtgame.main.LoginCarrier
import com.alderio.gtgame.main.checkLogin
import com.alderio.gtgame.main.mine.MineUserActivity
import com.module.lemlin.http.Status
import com.module.lemlin.owner.OwnerAbstractActivity
import com.module.lemlin.owner.OwnerApplication
import com.module.lemlin.owner.OwnerViewModeActivity
import com.umeng.analytics.AnalyticsConfig
import kotlinx.android.synthetic.main.activity_access.*

class AccessActivity : OwnerViewModeActivity<AccessViewModel>() {


    // The title follows whichever fragment resumes, so popping the back stack restores the
    // previous screen's title with no extra code. A fragment type not listed leaves the title
    // unchanged.
    private val fragmentLifecycleCallbacks = object : FragmentManager.FragmentLifecycleCallbacks() {
        override fun onFragmentResumed(fm: FragmentManager, fragment: Fragment) {
            super.onFragmentResumed(fm, fragment)
            when {
                fragment is AccessLoginFragment -> tvAccessTitle.text = "用户登录"
                fragment is AccessPhoneBindFragment -> tvAccessTitle.text = "绑定手机号"
                fragment is AccessPhoneVerifyFragment -> tvAccessTitle.text = "验证原手机号"
                fragment is AccessPwdChangeFragment -> tvAccessTitle.text = "修改密码"
                fragment is AccessPwdForgetFragment -> tvAccessTitle.text = "忘记密码"
                fragment is AccessRegisterFragment -> tvAccessTitle.text = "用户注册"
                fragment is AccessRegisterPhoneFragment -> tvAccessTitle.text = "用户注册"
                fragment is AccessSettingFragment -> tvAccessTitle.text = "设置"
                fragment is AccessVerifyFragment -> tvAccessTitle.text = "实名认证"
            }
        }
    }

    // Falls back to LOGIN when the extra is missing or is not an AccessAction, so a launch without
    // extras opens the login screen.
    private val mAction by lazy {
        val data = intent?.extras?.getSerializable("KEY_ACCESS_ACTION")
        return@lazy if(data is AccessAction) data else AccessAction.LOGIN
    }

    // Optional callback run after a successful login. It is null when the extra is absent, which
    // is why every use is null-safe.
    private val mLoginCarrier by lazy { intent?.extras?.getParcelable<LoginCarrier>("KEY_ACCESS_CARRIER") }


    // Scoped to this activity, so any fragment that asks the activity for this view model gets the
    // same instance and its live data.
    override fun viewModel(): AccessViewModel {
        return ViewModelProvider(this, ViewModelProvider.AndroidViewModelFactory(OwnerApplication.application))
        .get(AccessViewModel::class.java)
    }

    override fun stateBar(): OwnerAbstractActivity.StatusBar {
        return OwnerAbstractActivity.StatusBar(false, R.color.white, view = flAccessBar)
    }

    override fun getLayoutResId(): Int {
        return R.layout.activity_access
    }


    override fun initView() = run {
        ivAccessBack.setOnClickListener { onBackPressed() }
        viewModel.mAccessAction = mAction
        // The first screen is committed without a back-stack entry, so pressing back on it leaves
        // the activity. Both SETTING actions share one settings fragment. Any other action, such
        // as LOGIN_AUTH, LOGIN_FAB or LOGIN_BAIDU, opens the login screen.
        supportFragmentManager(when(mAction) {
            AccessAction.LOGIN -> AccessLoginFragment.newInstance()
            AccessAction.PWD_CHANGE -> AccessPwdChangeFragment.newInstance()
            AccessAction.PHONE_BIND -> AccessPhoneBindFragment.newInstance()
            AccessAction.PHONE_VERIFY -> AccessPhoneVerifyFragment.newInstance()
            AccessAction.VERIFICATION -> AccessVerifyFragment.newInstance()
            AccessAction.SETTING_QQ -> AccessSettingFragment.newInstance()
            AccessAction.SETTING_NICKNAME -> AccessSettingFragment.newInstance()
            else -> AccessLoginFragment.newInstance()
        }, false)

        // The commit above does not run immediately, so the first screen's resume still reaches
        // this callback even though it is registered afterwards. Passing true also covers nested
        // child fragments.
        supportFragmentManager.registerFragmentLifecycleCallbacks(fragmentLifecycleCallbacks, true)
    }

    override fun onResume() = run {
        super.onResume()
        // Skips the login screen when a login already exists on resume. For LOGIN the carrier
        // always runs. For LOGIN_FAB it runs only when the stored user has is_new == 1, yet the
        // activity finishes in both cases.
        if(mAction == AccessAction.LOGIN && checkLogin()) {
            mLoginCarrier?.invoke()
            finish()
        }
        else if(mAction == AccessAction.LOGIN_FAB && checkLogin()) {
            val user = SPSConstance.userInfo
            if(user?.is_new == 1) mLoginCarrier?.invoke()
            finish()
        }
    }

    override fun initViewMode() = run {
        // The verify-phone observer posts null here to clear the code state, and null is skipped
        // so it triggers no status transition.
        viewModel.accessGetCodeLiveData.observe(this, Observer {
            if(it == null) return@Observer
            setTransitionStatus(it)
        })
        // Any non-success status only drives the transition UI. On success, LOGIN_AUTH returns
        // result code 100 with the uid, LOGIN_FAB runs the carrier only for a new user, and every
        // other action runs it; the activity then finishes.
        viewModel.accessRegNameLiveData.observe(this, Observer {
            setTransitionStatus(it)
            if(it.status != Status.SUCCESS) return@Observer
            val user = it.data?.data ?: return@Observer
            when(mAction) {
                AccessAction.LOGIN_AUTH -> setResult(100, Intent().putExtra("uid", user.uid))
                AccessAction.LOGIN_FAB -> if(user.userInfo.is_new == 1) mLoginCarrier?.invoke()
                else -> mLoginCarrier?.invoke()
            }
            finish()
        })
        // Handles a name login with exactly the same outcome rules as registration above.
        viewModel.accessLoginNameLiveData.observe(this, Observer {
            setTransitionStatus(it)
            if(it.status != Status.SUCCESS) return@Observer
            val user = it.data?.data ?: return@Observer
            when(mAction) {
                AccessAction.LOGIN_AUTH -> setResult(100, Intent().putExtra("uid", user.uid))
                AccessAction.LOGIN_FAB -> if(user.userInfo.is_new == 1) mLoginCarrier?.invoke()
                else -> mLoginCarrier?.invoke()
            }
            finish()
        })
        viewModel.accessBindPhoneLiveData.observe(this, Observer {
            setTransitionStatus(it)
            if(it.status != Status.SUCCESS) return@Observer
            finish()
        })
        // After a password change the stored user is cleared and the user activity closed. The
        // login screen then replaces the body without a back-stack entry, so back cannot return to
        // the change form.
        viewModel.accessChangePwdLiveData.observe(this, Observer {
            setTransitionStatus(it)
            if(it.status != Status.SUCCESS) return@Observer
            SPSConstance.clearUser()
            ActivityUtils.finishActivity(MineUserActivity::class.java)

            val tran = supportFragmentManager.beginTransaction()
            tran.setCustomAnimations(R.animator.slide_right_in, R.animator.slide_left_out, R.animator.slide_left_in, R.animator.slide_right_out)
            tran.replace(R.id.flAccessBody, AccessLoginFragment.newInstance())
            tran.commit()
        })
        // On success the code live data is reset to null, and then the bind screen replaces the
        // verify screen without a back-stack entry.
        viewModel.accessVerifyPhoneLiveData.observe(this, Observer {
            setTransitionStatus(it)
            if(it.status != Status.SUCCESS) return@Observer
            viewModel.accessGetCodeLiveData.postValue(null)

            val tran = supportFragmentManager.beginTransaction()
            tran.setCustomAnimations(R.animator.slide_right_in, R.animator.slide_left_out, R.animator.slide_left_in, R.animator.slide_right_out)
            tran.replace(R.id.flAccessBody, AccessPhoneBindFragment.newInstance())
            tran.commit()
        })
        viewModel.userInfoLiveData.observe(this, Observer {
            setTransitionStatus(it)
            if(it.status != Status.SUCCESS) return@Observer
            finish()
        })
    }

    override fun onBackPressed() = run {
        // With LOGIN_BAIDU, back pops normally while entries remain. On the root screen it closes
        // every activity instead of only this one.
        if(mAction == AccessAction.LOGIN_BAIDU) {
            if(supportFragmentManager.backStackEntryCount > 0) super.onBackPressed()
            else ActivityUtils.finishAllActivities()
        }
        else super.onBackPressed()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Pairs with the registration in initView, so the callback does not outlive the activity.
        supportFragmentManager.unregisterFragmentLifecycleCallbacks(fragmentLifecycleCallbacks)
    }

    // Handles the register and forgot-password links. Register opens the phone-registration screen
    // when the analytics channel equals BAIDU and the regular registration screen otherwise.
    fun onClick(view: View) = run {
        when(view.id) {
            R.id.tvAccessLoginRegister -> {
                if(AnalyticsConfig.getChannel(this) == "BAIDU") supportFragmentManager(AccessRegisterPhoneFragment.newInstance())
                else supportFragmentManager(AccessRegisterFragment.newInstance())

            }
            R.id.tvAccessLoginPwdForget -> supportFragmentManager(AccessPwdForgetFragment.newInstance())
        }
    }

    // This method shares its name with the supportFragmentManager property: calls with arguments
    // resolve here, and bare references resolve to the property. By default the fragment is pushed
    // with slide animations and back pops it. With false, as initView passes for the first screen,
    // it only replaces the body.
    private fun supportFragmentManager(fragment: Fragment, isToBackStack: Boolean = true) {
        val tran = supportFragmentManager.beginTransaction()
        if(isToBackStack) {
            tran.setCustomAnimations(R.animator.slide_right_in, R.animator.slide_left_out, R.animator.slide_left_in, R.animator.slide_right_out)
            tran.replace(R.id.flAccessBody, fragment)
            tran.addToBackStack(null)
        }
        else {
            tran.replace(R.id.flAccessBody, fragment)
        }
        tran.commit()
    }

}
