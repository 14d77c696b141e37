/*
 * Hosts the app's five main tabs in a pager that cannot be swiped, switched only from the bottom
 * navigation, and gates the money tab behind login. At startup it reads install-link parameters,
 * may send users on one channel to login, and asks the view model for an app update. That update
 * flows through two popups: confirming the update dialog starts a download, and the download
 * LiveData drives the progress popup and then installs the result. Each resume requests the
 * phone-state permission and, once granted, records a hashed device id and reports installation
 * until a report succeeds. A fragment lifecycle callback recolours the status bar for whichever
 * tab has resumed.
 */
package com.alderio.gtgame

import android.Manifest.permission
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Color
import android.net.Uri
import android.view.KeyEvent
import android.view.ViewGroup

import androidx.core.app.ActivityCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import androidx.lifecycle.ViewModelProvider

import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.BarUtils
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.EncryptUtils
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.PhoneUtils
import com.blankj.utilcode.util.ToastUtils
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.alderio.gtgame.app.SPSConstance
import com.alderio.gtgame.base.BaseViewModel
import com.alderio.gtgame.custom.NoScrollViewPager
import com.alderio.gtgame.entity.IsLogin
import com.alderio.gtgame.main.AccessAction
import com.alderio.gtgame.main.MainGameFragment
import com.alderio.gtgame.main.MainHomeFragment
import com.alderio.gtgame.main.MainMineFragment
import com.alderio.gtgame.main.MainMoneyFragment
import com.alderio.gtgame.main.MainServiceFragment
import com.alderio.gtgame.main.checkLogin
import com.alderio.gtgame.main.toAccessActivity
import com.alderio.gtgame.main.game.GameH5Activity
import com.alderio.gtgame.main.popup.AppUpDatePopup
import com.alderio.gtgame.main.popup.ProgressPopup
import com.module.lemlin.http.Status
import com.module.lemlin.http.getMsg
import com.module.lemlin.owner.OwnerApplication
import com.module.lemlin.owner.OwnerViewModeActivity
import com.umeng.analytics.AnalyticsConfig
import com.umeng.umlink.MobclickLink
import com.umeng.umlink.UMLinkListener

import java.util.HashMap

class MainActivity : OwnerViewModeActivity<BaseViewModel>() {

    /**
     * Builds the view model with the application-scoped AndroidViewModelFactory, so the factory
     * can create an AndroidViewModel subclass that needs the Application.
     */
    override fun viewModel(): BaseViewModel {
        return ViewModelProvider(
            this,
            ViewModelProvider.AndroidViewModelFactory(OwnerApplication.application)
        )[BaseViewModel::class.java]
    }

    override fun getLayoutResId(): Int = R.layout.activity_main

    override fun initView() {
        // Pager positions 0 to 4 follow this list order, and the navigation listener and
        // onNewIntent depend on that same numbering.
        val fragments = mutableListOf<Fragment>(
            MainHomeFragment.newInstance(),
            MainGameFragment.newInstance(),
            MainMoneyFragment.newInstance(),
            MainServiceFragment.newInstance(),
            MainMineFragment.newInstance()
        )
        // A page limit equal to the page count keeps every tab's fragment attached once it has
        // been created, instead of recreating it when the user switches tabs.
        findViewById<NoScrollViewPager>(R.id.view_pager_main).offscreenPageLimit = fragments.size
        findViewById<NoScrollViewPager>(R.id.view_pager_main).setScrollAnim(false)
        findViewById<NoScrollViewPager>(R.id.view_pager_main).adapter = object :
            FragmentStatePagerAdapter(supportFragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

            override fun getCount(): Int = fragments.size

            override fun getItem(position: Int): Fragment = fragments[position]

            // Leaving this body empty skips the adapter's default removal and state saving, so a
            // page's fragment is never removed when it leaves the limit.
            override fun destroyItem(container: ViewGroup, position: Int, obj: Any) {
                // 禁止销毁
            }

        }
        // Returning true lets the navigation bar highlight the tapped item; returning false leaves
        // the previous item selected.
        findViewById<BottomNavigationView>(R.id.nav_view_main).setOnNavigationItemSelectedListener {
            val index = when (it.itemId) {
                R.id.item_main_home -> 0
                R.id.item_main_game -> 1
                // A logged-out user who taps the money tab is sent to the access screen, and the
                // pager and highlighted item both stay where they were.
                R.id.item_main_money -> if (checkLogin()) 2 else run {
                    toAccessActivity()
                    return@setOnNavigationItemSelectedListener false
                }
                R.id.item_main_service -> 3
                R.id.item_main_mine -> 4
                else -> 0
            }
            // The pager is not changed directly anywhere else, so this call is the only place tabs
            // switch, both for taps and for selections made in onNewIntent.
            findViewById<NoScrollViewPager>(R.id.view_pager_main).setCurrentItem(index)
            return@setOnNavigationItemSelectedListener true
        }
        // The second argument also reports nested child fragments, which then fall through to the
        // else branch below; onDestroy unregisters this callback.
        supportFragmentManager.registerFragmentLifecycleCallbacks(fragmentLifecycleCallbacks, true)
    }

    override fun initData() {
        // The listener only logs link data and stores a member id from the install link; see
        // MainUMLinkListener.
        MobclickLink.getInstallParams(this, false, MainUMLinkListener())
        // On this one channel a logged-out user goes straight to the login flow, and onResume
        // skips its permission work for the same condition.
        if (AnalyticsConfig.getChannel(this) == "BAIDU" && !checkLogin()) {
            toAccessActivity(AccessAction.LOGIN_BAIDU)
        }
        viewModel.userAppUpDate()
    }

    /**
     * Runs on every resume, so the permission prompt appears again after each return to the
     * activity until permission is granted.
     */
    override fun onResume() {
        super.onResume()
        if (AnalyticsConfig.getChannel(this) == "BAIDU" && !checkLogin()) {
            return
        }
        // 申请权限
        viewModel.userPermissions(this, {
            // A denial only shows a toast; nothing is recorded, so the next resume asks again.
            if (!it) {
                ToastUtils.showShort("请到设置中开启相关权限")
                return@userPermissions
            }
            // 设备唯一标识
            setUserInstallFinish()
            // The flag is set after setUserInstallFinish has run, because that method returns
            // early when the flag is already true; setting it first would block the report. A
            // FAILURE on userInstallFinishLiveData resets the flag to false, so the next granted
            // resume reports again.
            SPSConstance.isFirstInstall = true
        }, permission.READ_PHONE_STATE)
    }

    /**
     * 用户安装完成
     */
    private fun setUserInstallFinish() {
        // The permission is checked again here so the IMEI read below runs only when it is
        // granted.
        if (ActivityCompat.checkSelfPermission(
                this,
                permission.READ_PHONE_STATE
            ) != PackageManager.PERMISSION_GRANTED
        ) {
            return
        }
        // An empty or null IMEI leaves any stored deviceId unchanged; otherwise the stored value
        // is the lowercase hex MD5 of the IMEI.
        if (!PhoneUtils.getIMEI().isNullOrEmpty()) {
            SPSConstance.deviceId = EncryptUtils.encryptMD5ToString(PhoneUtils.getIMEI()).lowercase()
        }
        //已记录安装则不再上报
        if (true == SPSConstance.isFirstInstall) return
        // Reached only while isFirstInstall is not true.
        viewModel.userInstallFinish()
    }

    /**
     * Registers the three observers that finish the update, download and install-report flows
     * started from initData, the update popup and onResume.
     */
    override fun initViewMode() {
        // 升级
        viewModel.userAppUpdateLiveData.observe(this) {
            // Only a successful response with a non-null payload opens the update dialog; loading
            // states and failures show nothing.
            if (it.status != Status.SUCCESS) return@observe
            val appUpdate = it.data?.data ?: return@observe
            mAppUpDatePopup.setContent(appUpdate.update_log).showPopupWindow()
        }
        // 下载
        viewModel.userDownloadLiveData.observe(this) {
            // START resets the progress popup to zero before showing it, so a second download does
            // not begin at the previous download's progress.
            when (it.status) {
                Status.START -> run {
                    mProgressPopup.resetProgress()
                    mProgressPopup.showPopupWindow()
                }
                Status.FAILURE -> run {
                    mProgressPopup.dismiss()
                    toast(it.error?.getMsg())
                }
                Status.SUCCESS -> run {
                    mProgressPopup.dismiss()
                    // A SUCCESS without data dismisses the popup and installs nothing.
                    AppUtils.installApp(it.data?.data ?: return@observe)
                }
                else -> return@observe
            }
        }
        // 安装完成
        viewModel.userInstallFinishLiveData.observe(this) { if (it.status == Status.FAILURE) SPSConstance.isFirstInstall = false }
    }

    /**
     * 设置选择项
     */
    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        // 选中项
        val index = intent?.extras?.getInt("KEY_MAIN_INDEX") ?: 0
        // 控件
        val navView = findViewById<BottomNavigationView>(R.id.nav_view_main)
        // 切换
        when (index) {
            // Setting selectedItemId goes through the navigation listener, so index 2 still checks
            // login; a missing extra or an unknown index selects home.
            1 -> navView.selectedItemId = R.id.item_main_game
            2 -> navView.selectedItemId = R.id.item_main_money
            3 -> navView.selectedItemId = R.id.item_main_service
            4 -> navView.selectedItemId = R.id.item_main_mine
            else -> navView.selectedItemId = R.id.item_main_home
        }
    }

    /**
     * 按键
     */
    private var mExitTime = 0L
    /**
     * Double-back-to-exit: a press more than two seconds after the last recorded one only shows a
     * hint. With mExitTime at 0 the first press always shows the hint; at t=10000 it records
     * 10000, a press at 11500 (1500 ms later) calls onBackPressed, while a press at 12500 would
     * show the hint again.
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (System.currentTimeMillis() - mExitTime > 2_000) {
                toast("再按一次退出程序")
                mExitTime = System.currentTimeMillis()
            } else {
                onBackPressed()
            }
            // Back presses are consumed here, so the base class never handles them itself.
            return true
        }
        return super.onKeyDown(keyCode, event)
    }

    override fun onDestroy() {
        super.onDestroy()
        supportFragmentManager.unregisterFragmentLifecycleCallbacks(fragmentLifecycleCallbacks)
    }

    /**
     * 事件监听
     */
    override fun onEventMainThread(any: Any) = when (any) {
        is IsLogin -> {
            // 退出H5Activity
            ActivityUtils.finishActivity(GameH5Activity::class.java)
            // 未登录时处理
            if (!any.isLogin && AnalyticsConfig.getChannel(this) == "BAIDU") {
                // Every login-state event closes any open GameH5Activity, but only a logout on the
                // gated channel reopens the login flow.
                toAccessActivity(AccessAction.LOGIN_BAIDU)
            }
            // The when is the function's expression body, so each branch yields Unit.
            Unit
        }
        else -> Unit
    }

    /**
     * Fragments的生命周期回调接口
     */
    private val fragmentLifecycleCallbacks = object : FragmentManager.FragmentLifecycleCallbacks() {

        // Because the adapter uses BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT, only the visible page
        // resumes, so this fires on each tab change and the status bar follows the current tab.
        override fun onFragmentResumed(fm: FragmentManager, fragment: Fragment) {
            super.onFragmentResumed(fm, fragment)
            when (fragment) {
                is MainHomeFragment -> {
                    BarUtils.setStatusBarLightMode(fragment.requireActivity(), false)
                    //首页状态栏透明度随顶部滑动变化
                    val viewModel = fragment.viewModel
                    // The home fragment publishes a bar-style value in its LiveData; before it has
                    // a value, 0 gives a fully transparent bar.
                    val barStyle = viewModel.changeBarStyleLiveData.value ?: 0
                    //透明度最大为255
                    var alpha =  barStyle
                    // Values above 255 are capped to fit the alpha channel: 300 becomes 255
                    // (opaque blue), while 120 gives a partly transparent blue.
                    if (barStyle > 255) alpha = 255
                    val color = Color.argb(alpha, 41, 131, 255)
                    BarUtils.setStatusBarColor(fragment.requireActivity(), color)
                }
                is MainGameFragment -> {
                    BarUtils.setStatusBarLightMode(fragment.requireActivity(), false)
                    BarUtils.setStatusBarColor(
                        fragment.requireActivity(),
                        ColorUtils.getColor(R.color.colorMain)
                    )
                }
                is MainMoneyFragment -> {
                    BarUtils.setStatusBarLightMode(fragment.requireActivity(), false)
                    BarUtils.setStatusBarColor(fragment.requireActivity(), Color.TRANSPARENT)
                }
                is MainServiceFragment -> {
                    BarUtils.setStatusBarLightMode(fragment.requireActivity(), false)
                    BarUtils.setStatusBarColor(fragment.requireActivity(), Color.TRANSPARENT)
                }
                is MainMineFragment -> {
                    BarUtils.setStatusBarLightMode(fragment.requireActivity(), false)
                    BarUtils.setStatusBarColor(fragment.requireActivity(), Color.TRANSPARENT)
                }
                else -> Unit
            }
        }

    }

    /**
     * 下载进度
     */
    private val mProgressPopup: ProgressPopup by lazy {
        // Both callbacks are empty, so the popup only shows progress and nothing runs when its
        // buttons are pressed.
        ProgressPopup(
            this,
            onConfirm = {},
            onCancel = {}
        )
    }

    /**
     * 应用更新
     */
    private val mAppUpDatePopup: AppUpDatePopup by lazy {
        // The lambda refers to mAppUpDatePopup itself, which works because it runs only after the
        // lazy value has been created.
        AppUpDatePopup(this) {
            // 关闭弹出
            mAppUpDatePopup.dismiss()
            // 下载APP
            val url = viewModel.userAppUpdateLiveData
                .value?.data?.data?.apk_file_url ?: return@AppUpDatePopup
            // The URL is read again from the latest update response; if it is missing, the popup
            // closes and no download starts.
            viewModel.userDownload(url) {
                // 更新进度
                mProgressPopup.setProgress(it)
            }
        }
    }

    inner class MainUMLinkListener : UMLinkListener {
        /**
         * Only logs the link path and its parameters as JSON.
         */
        override fun onLink(p0: String?, p1: HashMap<String, String>?) {
            LogUtils.e("==onLink==p0:"+p0+"====p1:"+ GsonUtils.toJson(p1))
        }

        /**
         * APP 通过 友盟+一键拉起功能 安装调起后会调用
         */
        override fun onInstall(p0: HashMap<String, String>?, p1: Uri?) {
            // 获取邀请链接中带过来的参数
            val memberId = p1?.getQueryParameter("member_id") ?: return
            // An install link without member_id stores nothing, and any earlier memberId is kept.
            SPSConstance.memberId = memberId
        }

        /**安装/唤起失败 错误信息*/
        override fun onError(p0: String?) {
            // Failures are only logged; no retry or user message follows.
            LogUtils.e("==onError==p0:"+p0)
        }

    }

}
