/*
 * Hosts the app's main screen: five tab fragments in a pager driven by a bottom navigation bar. A
 * recursive fragment lifecycle callback restyles the status bar and shows or hides the floating
 * dock button as each tab or the featured home page comes into view. One activity-scoped
 * BaseViewModel issues the update, dock, coupon, order and message requests, and the LiveData
 * observers registered in initViewMode turn their results into popups, list data or navigation.
 * Two chains run through the popups: update popup, then download with a progress popup, then
 * install; and coupon icon, then gift popup, then payment popup, then an order whose id opens a
 * payment page.
 */
package com.game.box

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.BarUtils
import com.blankj.utilcode.util.ColorUtils
import com.game.base.BaseApplication
import com.game.base.BaseViewModel
import com.game.base.app.AccessAction
import com.game.base.app.AfbConstance
import com.game.base.app.ConfConstance
import com.game.base.app.SpsConstance
import com.game.base.app.actCountdown
import com.game.base.app.actMobLink
import com.game.base.app.doClickAntiShakeListener
import com.game.base.app.value
import com.game.base.entity.IsLogin
import com.game.base.http.Status
import com.game.base.http.getMsg
import com.game.base.jetpack.HttpDownload
import com.game.base.owner.OwnerViewBindingActivity
import com.game.box.databinding.ActivityMainBinding
import com.game.box.main.MainGameFragment
import com.game.box.main.MainHomeFragment
import com.game.box.main.MainMineFragment
import com.game.box.main.MainMoneyFragment
import com.game.box.main.MainServiceFragment
import com.game.box.main.checkLogin
import com.game.box.main.toAccessActivity
import com.game.box.main.toMineMessageActivity
import com.game.box.main.toMineRichTextActivityUrl
import com.game.box.main.game.GameH5Activity
import com.game.box.main.home.HomeFeaturedFragment
import com.game.box.main.home.adapter.HomeFabAdapter
import com.game.box.main.popup.AppUpDatePopup
import com.game.box.main.popup.GiftImagePopup
import com.game.box.main.popup.GiftRechargePopup
import com.game.box.main.popup.PaymentBottomPopup
import com.game.box.main.popup.ProgressPopup

class MainActivity : OwnerViewBindingActivity<ActivityMainBinding>() {

    /**
     * Supplies the binding factory to the base class, which inflates the layout and exposes it as
     * mViewBinding.
     */
    override val inflate: (LayoutInflater) -> ActivityMainBinding
        get() = ActivityMainBinding::inflate

    /**
     * Time of the last back press that showed the exit prompt. It starts at 0, so the first press
     * always counts as more than 2000 ms ago and only shows the prompt.
     */
    private var mExitTime: Long = 0L

    // !! 退出软件监听
    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        // Back presses are always consumed by returning true. A press more than 2000 ms after the
        // last prompt shows the prompt again and resets the timer. A second press within that
        // window calls onBackPressed.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if ((System.currentTimeMillis() - mExitTime) > 2000L) {
                toast("再按一次退出程序")
                mExitTime = System.currentTimeMillis()
            } else {
                onBackPressed()
            }
            return true
        }
        return super.onKeyDown(keyCode, event)
    }

    override fun initView() {
        // !! 初始化 ViewPager
        mutableListOf<Fragment>(
            MainHomeFragment.newInstance(),
            MainGameFragment.newInstance(),
            MainMoneyFragment.newInstance(),
            MainServiceFragment.newInstance(),
            MainMineFragment.newInstance()
        ).also { fragments ->
            mViewBinding.viewPagerMain.offscreenPageLimit = fragments.size
            mViewBinding.viewPagerMain.setScrollAnim(false)
            // The offscreen limit set just above equals the list size, so all five pages stay
            // alive, and the adapter always hands back the same instances from the list.
            // BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT lets only the visible page reach resumed,
            // which is what onFragmentResumed below relies on to restyle the bar per tab.
            mViewBinding.viewPagerMain.adapter = object : FragmentPagerAdapter(
                supportFragmentManager,
                FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT
            ) {
                override fun getCount(): Int = fragments.size

                override fun getItem(position: Int): Fragment = fragments[position]
            }
        }
        // !! 初始化 BottomNavigationView
        mViewBinding.navViewMain.setOnNavigationItemSelectedListener {
            // Menu ids map to pager positions in the same order as the fragment list above, so
            // reordering one requires reordering the other. Unknown ids fall back to 0, the home
            // page.
            val index = when (it.itemId) {
                R.id.item_main_game -> 1
                R.id.item_main_money -> {
                    // The money tab needs a logged-in user. Without one, the login screen opens
                    // and the listener returns false, so the item is not selected and the pager
                    // stays where it was.
                    if (checkLogin()) {
                        2
                    } else {
                        // !! 跳转登录
                        toAccessActivity()
                        return@setOnNavigationItemSelectedListener false
                    }
                }
                R.id.item_main_service -> 3
                R.id.item_main_mine -> 4
                else -> 0
            }
            mViewBinding.viewPagerMain.currentItem = index
            true
        }
        // !! 监听 Fragment 生命周期
        supportFragmentManager.registerFragmentLifecycleCallbacks(fragmentLifecycleCallbacks, true)
        // !! 初始化侧边悬浮栏
        initSideDockFragment()
    }

    /**
     * Built when the activity is constructed, before initView runs, so it is already set when
     * registered there. It is registered with the recursive flag, so fragments held by child
     * managers are reported too.
     */
    private val fragmentLifecycleCallbacks = object : FragmentManager.FragmentLifecycleCallbacks() {
        override fun onFragmentViewCreated(fm: FragmentManager, f: Fragment, v: View, savedInstanceState: Bundle?) {
            super.onFragmentViewCreated(fm, f, v, savedInstanceState)
            when (f) {
                is HomeFeaturedFragment -> {
                    // !! 监听首页接口请求 有数据时显示悬浮按钮
                    f.mViewModel.indexHomeLiveData.observe(f.viewLifecycleOwner) {
                        if (it.status != Status.SUCCESS) return@observe
                        val list = it.data?.data ?: return@observe
                        if (list.isEmpty()) return@observe
                        // !! 显示悬浮按钮
                        mViewBinding.fabMainActivity.visibility = View.VISIBLE
                        // !! 加载悬浮按钮数据
                        mViewModel.userAppFab()
                    }
                }
            }
        }

        override fun onFragmentResumed(fm: FragmentManager, f: Fragment) {
            super.onFragmentResumed(fm, f)

            when (f) {
                is MainHomeFragment -> {
                    f.apply {
                        BarUtils.setStatusBarLightMode(requireActivity(), false)
                        // The status bar alpha follows changeBarStyleLiveData, capped at 255, over
                        // a fixed blue. A value of 300 gives full opacity; a null value gives 0, a
                        // fully transparent bar.
                        BarUtils.setStatusBarColor(requireActivity(), Color.argb((mViewModel.changeBarStyleLiveData.value ?: 0).coerceAtMost(255), 0x29, 0x83, 0xFF))
                    }
                }
                is HomeFeaturedFragment -> {
                    f.apply {
                        // !! 显示隐藏的悬浮按钮
                        if (mViewModel.indexHomeLiveData.value?.data?.data?.isNotEmpty() == true) {
                            // The label selects the activity's binding from inside the fragment's
                            // apply scope.
                            this@MainActivity.mViewBinding.fabMainActivity.visibility = View.VISIBLE
                        }
                    }
                }
                is MainGameFragment -> {
                    // Each remaining tab hides the floating button and sets a dark-icon status
                    // bar. The game tab uses colorMain; the rest use transparent.
                    f.apply {
                        this@MainActivity.mViewBinding.fabMainActivity.visibility = View.GONE
                        BarUtils.setStatusBarLightMode(requireActivity(), false)
                        BarUtils.setStatusBarColor(requireActivity(), ColorUtils.getColor(R.color.colorMain))
                    }
                }
                is MainMoneyFragment -> {
                    f.apply {
                        this@MainActivity.mViewBinding.fabMainActivity.visibility = View.GONE
                        BarUtils.setStatusBarLightMode(requireActivity(), false)
                        BarUtils.setStatusBarColor(requireActivity(), Color.TRANSPARENT)
                    }
                }
                is MainServiceFragment -> {
                    f.apply {
                        this@MainActivity.mViewBinding.fabMainActivity.visibility = View.GONE
                        BarUtils.setStatusBarLightMode(requireActivity(), false)
                        BarUtils.setStatusBarColor(requireActivity(), Color.TRANSPARENT)
                    }
                }
                is MainMineFragment -> {
                    f.apply {
                        this@MainActivity.mViewBinding.fabMainActivity.visibility = View.GONE
                        BarUtils.setStatusBarLightMode(requireActivity(), false)
                        BarUtils.setStatusBarColor(requireActivity(), Color.TRANSPARENT)
                    }
                }
            }
        }
    }

    /**
     * SideDock Body
     */
    private fun initSideDockFragment() {
        // The dock list shows the adapter that the dock observer in initViewMode fills.
        mViewBinding.rvMainFabBody.apply {
            layoutManager = LinearLayoutManager(context)
            adapter = mHomeFabAdapter
        }

        mHomeFabAdapter.setOnItemClickListener { _, _, position ->
            val data = mHomeFabAdapter.getItem(position)
            // is_login equal to 1 tells the page it needs a logged-in user; LOGIN_FAB is passed as
            // the access action.
            toMineRichTextActivityUrl(
                title = data.title,
                url = data.url,
                isLogin = data.is_login == 1,
                AccessAction.LOGIN_FAB
            )
        }
        
        // The adapter hands over a TextView and a time. Each tick multiplies the value by 1000
        // before formatting with precision 3, so 90061 becomes "1天1时1分". When the countdown ends,
        // the dock data is requested again to refresh the list.
        mHomeFabAdapter.setOnDownTimeListener { txt, time ->
            actCountdown(
                time,
                onFinish = {
                    mViewModel.userAppFab()
                },
                onTick = {
                    txt.text = millis2FitTimeSpan((it * 1000).toLong(), 3)
                }
            )
        }

        // The coupon response is handled by the userCouponGiftLiveData observer, which opens the
        // gift popup.
        mViewBinding.ivMainFabCoupon.doClickAntiShakeListener {
            mViewModel.userGetCouponGift()
        }

        mViewBinding.barMainMessage.doClickAntiShakeListener {
            toMineMessageActivity()
        }
    }

    // !! 悬浮按钮广告弹窗是否已显示
    private var isGiftImagePopupShow: Boolean = false

    // !! 悬浮按钮广告Dialog
    private val mGiftImagePopup: GiftImagePopup by lazy {
        // Lazy, so the popup is built on first use, once the activity can serve as its context.
        GiftImagePopup(
            this,
            clickBlock = { _, homeFab ->
                toMineRichTextActivityUrl(
                    title = homeFab.title,
                    url = homeFab.url,
                    isLogin = homeFab.is_login == 1,
                    AccessAction.LOGIN_FAB
                )
            }
        )
    }

    // !! 支付底部Dialog
    internal val mPaymentBottomPopup: PaymentBottomPopup by lazy {
        // The pay button sends the gift id, the amount and the payment channel as a string. The
        // userCouponGiftOrderLiveData observer handles the result.
        PaymentBottomPopup(
            context = this,
            payBtnCallback = { _, payChannel, couponGift ->
                mViewModel.userCouponGiftOrder(
                    couponGift.id,
                    couponGift.money,
                    payChannel.toString()
                )
            }
        )
    }

    // !! 礼包Dialog
    private val mGiftRechargePopup: GiftRechargePopup by lazy {
        GiftRechargePopup(
            context = this,
            clickBlock = { _, couponGift ->
                when (couponGift.pay_rs) {
                    // A pay_rs of 1 only shows a toast. Any other value fills the payment popup
                    // with this gift and opens it.
                    1 -> toast("已购买")
                    else -> mPaymentBottomPopup.fillData(couponGift).showPopupWindow()
                }
            }
        )
    }

    // !! Dock 适配器
    private val mHomeFabAdapter = HomeFabAdapter()

    /**
     * The update check is requested with a 5000 ms delay. Unread message state is fetched right
     * away.
     */
    override fun initData() {

        // !! MobLink
        actMobLink()

        // !! 检测升级
        mViewModel.userAppUpDate(delay = 5000L)

        // !! 检测消息
        mViewModel.userAppTips()
    }

    // !! 检测消息
    override fun onRestart() {
        super.onRestart()
        // Refreshes unread state whenever the user returns to this activity from another one.
        mViewModel.userAppTips()
    }

    /**
     * Handle Result
     */
    override fun initViewMode() {

        // !! APP Update
        mViewModel.userAppUpdateLiveData.observe(this) {
            if (it.status != Status.SUCCESS) return@observe
            val appUpdate = it.data?.data ?: return@observe
            // The update popup shows the update log. Its confirm callback, in mAppUpDatePopup,
            // starts the download.
            mAppUpDatePopup.setContent(appUpdate.update_log).showPopupWindow()
        }

        // !! Download APK
        mViewModel.userDownloadLiveData.observe(this) {
            // START resets and opens the progress popup. FAILURE and SUCCESS both close it first.
            // Other statuses are ignored.
            when (it.status) {
                Status.START -> {
                    mProgressPopup.resetProgress()
                    mProgressPopup.showPopupWindow()
                }
                Status.FAILURE -> {
                    mProgressPopup.dismiss()
                    toast(it.error?.getMsg())
                }
                Status.SUCCESS -> {
                    mProgressPopup.dismiss()
                    val link = it.data?.data ?: return@observe
                    // The success payload is the path handed to the installer; a null payload
                    // skips the install.
                    AppUtils.installApp(link)
                }
                else -> {

                }
            }
        }

        // !! APP FAB
        mViewModel.userAppFabLiveData.observe(this) {
            if (it.status != Status.SUCCESS) return@observe
            val data = it.data?.data ?: return@observe
            // Only the first non-empty list after startup or a login change opens the image popup,
            // and it shows the first item. The adapter gets every successful list, so an empty one
            // clears the dock.
            if (data.size > 0) {
                if (isGiftImagePopupShow.not()) {
                    mGiftImagePopup.setFillData(data[0]).showPopupWindow()
                    isGiftImagePopupShow = true
                }
            }
            mHomeFabAdapter.setNewInstance(data)
        }

        // !! 礼包
        mViewModel.userCouponGiftLiveData.observe(this) {
            if (it.status != Status.SUCCESS) return@observe
            val data = it.data?.data ?: return@observe
            mGiftRechargePopup.setFillData(data).showPopupWindow()
        }

        // !! 礼包H5
        mViewModel.userCouponGiftOrderLiveData.observe(this) {
            // Failures show their message. Only a success with data opens the payment page, with
            // the returned value appended as the id.
            if (it.status == Status.FAILURE) {
                toast(it.error?.getMsg())
            }
            if (it.status != Status.SUCCESS) return@observe
            val data = it.data?.data ?: return@observe
            toMineRichTextActivityUrl(
                title = "支付",
                url = "http://www.gamebox.example/?ct=user&ac=coupon_lb_pay&id=" + data
            )
        }

        // !! APP 消息提示
        BaseViewModel.userAppTipsLiveData.observe(this) {
            // These tips come from a LiveData shared through BaseViewModel itself rather than this
            // activity's instance, so updates posted from anywhere reach this observer.
            if (it.status != Status.SUCCESS) return@observe
            val data = it.data?.data ?: return@observe
            // !! 礼包红点
            if (data.coupon_unread > 0) {
                mViewBinding.viewMainFabCouponRead.visibility = View.VISIBLE
            } else {
                mViewBinding.viewMainFabCouponRead.visibility = View.GONE
            }
            // !! 消息栏
            if (data.msg_rs != 1) {
                mViewBinding.mMotionLayout.transitionToState(R.id.startBar)
            } else {
                mViewBinding.mMotionLayout.transitionToState(R.id.endBar)
            }
            mViewBinding.tvMainMessageTipsName.text = data.msg_name
            mViewBinding.tvMainMessageTipsSub.text = data.msg_title
        }

        // Runs on each login-state event. It re-arms the dock image popup and closes any open
        // GameH5Activity. A logged-out user under forceLogin is sent to login; otherwise the dock
        // data is reloaded.
        AfbConstance.observe(this, IsLogin::class.java) {
            isGiftImagePopupShow = false
            // !! 关闭 H5 游戏页面
            ActivityUtils.finishActivity(GameH5Activity::class.java)
            if (!it.isLogin && SpsConstance.forceLogin == true) {
                toAccessActivity(AccessAction.LOGIN_CHANNEL)
            } else {
                mViewModel.userAppFab()
            }
        }
    }

    /**
     * Reads the tab index from the KEY_MAIN_INDEX extra as a string. A missing extra gives 0, and
     * text that fails to parse also falls back to 0.
     */
    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        // !! MobLink
        actMobLink(intent)
        // !! Tab 切换
        val index = try {
            (intent?.extras?.getString("KEY_MAIN_INDEX") ?: "0").toInt()
        } catch (e: Exception) {
            0
        }
        // Setting selectedItemId runs the navigation listener in initView, so the money tab still
        // goes through the login check, and indexes outside 1 to 4 select home.
        when (index) {
            1 -> {
                mViewBinding.navViewMain.selectedItemId = R.id.item_main_game
            }
            2 -> {
                mViewBinding.navViewMain.selectedItemId = R.id.item_main_money
            }
            3 -> {
                mViewBinding.navViewMain.selectedItemId = R.id.item_main_service
            }
            4 -> {
                mViewBinding.navViewMain.selectedItemId = R.id.item_main_mine
            }
            else -> {
                mViewBinding.navViewMain.selectedItemId = R.id.item_main_home
            }
        }
    }

    /**
     * Stops any update download still running and detaches the callbacks registered in initView.
     */
    override fun onDestroy() {
        super.onDestroy()
        // !! 关闭所有下载
        HttpDownload.instance.closeDownloads()
        // !! 取消 Fragment 生命周期监听
        supportFragmentManager.unregisterFragmentLifecycleCallbacks(fragmentLifecycleCallbacks)
    }

    /**
     * 下载进度 Dialog
     */
    internal val mProgressPopup: ProgressPopup by lazy {
        // The second callback stops every running download.
        ProgressPopup(
            context = this,
            callback1 = { },
            callback2 = { HttpDownload.instance.closeDownloads() }
        )
    }

    /**
     * 软件更新 Dialog
     */
    internal val mAppUpDatePopup: AppUpDatePopup by lazy {
        AppUpDatePopup(
            context = this,
            callback = {
                val url = when (it.rs) {
                    1 -> {
                        it.url.value(BuildConfig.ANDROID_APP_LINK)
                    }
                    else -> {
                        it.url.value(BuildConfig.ANDROID_APP_LINK_SHIZHAN)
                    }
                }
                mViewModel.userDownload(
                    url = url,
                    path = ConfConstance.androidAppPath(),
                    name = "${BuildConfig.APP_NAME}.apk",
                    isMd5 = false
                )
            }
        )
    }

    /**
     * Scoped to this activity through the application-level factory; every request and observer in
     * this screen shares this instance.
     */
    internal val mViewModel: BaseViewModel by lazy {
        ViewModelProvider(
            this,
            ViewModelProvider.AndroidViewModelFactory(BaseApplication.application)
        )[BaseViewModel::class.java]
    }

    /**
     * 毫秒转为按 天/时/分/秒/毫秒 拼接的时间文本，precision 为保留的单位数
     */
    internal fun millis2FitTimeSpan(millis: Long, precision: Int): String? {
        // A non-positive precision returns null. Precision is capped at 5, the number of units
        // from days down to milliseconds.
        if (precision <= 0) return null
        val count = minOf(precision, 5)
        val units = arrayOf("天", "时", "分", "秒", "毫秒")
        // Zero returns "0+" followed by the smallest unit kept, so precision 3 gives "0+分".
        if (millis == 0L) return "0+" + units[count - 1]
        val builder = StringBuilder()
        var remain = millis
        // Negative input is written with a leading minus and then formatted as its absolute value.
        if (remain < 0L) {
            builder.append("-")
            remain = -remain
        }
        // Milliseconds per day, hour, minute, second and millisecond. Each multiplies a Long
        // count, so the subtraction stays in Long.
        val unitLen = intArrayOf(86400000, 3600000, 60000, 1000, 1)
        // Takes whole units from largest to smallest and keeps only the remainder. With 3723000
        // and precision 4 this gives "0天1时2分3秒". Leading zero units are kept, and anything below
        // the last unit kept is dropped.
        for (i in 0 until count) {
            val mode = remain / unitLen[i]
            remain -= unitLen[i] * mode
            builder.append(mode)
            builder.append(units[i])
        }
        return builder.toString()
    }
}
