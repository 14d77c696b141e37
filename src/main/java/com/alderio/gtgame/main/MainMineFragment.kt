/*
 * Builds the user's "mine" screen: a header with avatar, nickname, phone, platform coin and
 * points, and a set of entries that each open another screen. initView attaches the click
 * handlers. onResume first paints the cached values from SPSConstance, then asks MineViewModel to
 * reload the user info and the coin/points summary. initViewMode observes both results and
 * repaints through fillData, pairing each fresh half with the cached other half. Every step looks
 * up views with requireView, so it must run while the fragment's view exists.
 */
package com.alderio.gtgame.main

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.ViewModelProvider
import com.blankj.utilcode.util.BarUtils
import com.alderio.gtgame.R
import com.alderio.gtgame.app.SPSConstance
import com.alderio.gtgame.entity.UserInfo
import com.alderio.gtgame.entity.UserMine
import com.alderio.gtgame.jetpack.vm.MineViewModel
import com.alderio.gtgame.utils.httpSign1
import com.alderio.gtgame.utils.getHttpTime
import com.module.lemlin.http.Status
import com.module.lemlin.image.loadCircleImage
import com.module.lemlin.owner.OwnerApplication
import com.module.lemlin.owner.OwnerViewModeFragment

class MainMineFragment : OwnerViewModeFragment<MineViewModel>() {

    companion object {
        fun newInstance() = MainMineFragment()
    }

    override fun initView() {
        // Pushes the top bar down by the status bar height so its icons are not drawn under the
        // status bar.
        BarUtils.addMarginTopEqualStatusBarHeight(requireView().findViewById(R.id.llMainMineBar))

        //消息
        requireView().findViewById<ImageView>(R.id.ivMainMineMessage).setOnClickListener {
            toMineMessageActivity()
        }
        //设置
        requireView().findViewById<ImageView>(R.id.ivMainMineSetting).setOnClickListener {
            toMineSettingActivity()
        }
        //用户信息
        requireView().findViewById<ConstraintLayout>(R.id.clMainMineUserInfo).setOnClickListener {
            toMineUserActivity()
        }
        //会员
        requireView().findViewById<ConstraintLayout>(R.id.clMainMineMember).setOnClickListener {
            // Opens the same screen as the welfare image further down, but passes 1 where that one
            // passes 0.
            toMineMemberActivity(1)
        }
        //积分
        requireView().findViewById<ConstraintLayout>(R.id.clMainMineIntegral).setOnClickListener {
            // The points card opens the main activity with argument 2, not a screen of its own.
            toMainActivity(2)
        }
        //平台币
        requireView().findViewById<ConstraintLayout>(R.id.clMainMineCurrency).setOnClickListener {
            toMinePlatformActivity()
        }
        //返利中心
        requireView().findViewById<TextView>(R.id.tvMainMineRebate).setOnClickListener {
            // With no cached user the uid falls back to an empty string, so the link is still
            // built with an empty uid and a signature of that empty uid.
            val uid = SPSConstance.userInfo?.user_id ?: ""
            val time = getHttpTime()
            // The uid, the timestamp and the signature all go into the query string, so the page
            // receives all three.
            val sign = httpSign1(uid)
            val url =
                "http://www.rebate-host.example/?ct=app&ac=shenqing&uid=$uid&t=$time&sign=$sign"
            toMineRichTextActivityUrl("返利中心", url, true)
        }
        //优惠券
        requireView().findViewById<TextView>(R.id.tvMainMineCoupon).setOnClickListener {
            toMineCouponActivity()
        }
        //我的收藏
        requireView().findViewById<TextView>(R.id.tvMainMineCollect).setOnClickListener {
            toMineCollectActivity()
        }
        //赠送记录
        requireView().findViewById<TextView>(R.id.tvMainMineGiving).setOnClickListener {
            toMineGiftActivity()
        }
        //我的足迹
        requireView().findViewById<TextView>(R.id.tvMainMineFootprint).setOnClickListener {
            toMineFootprintActivity()
        }
        //转入转出
        requireView().findViewById<TextView>(R.id.tvMainMineTransfer).setOnClickListener {
            toMineTransferActivity()
        }
        //邀请好友
        requireView().findViewById<TextView>(R.id.tvMainMinInvite).setOnClickListener {
            toMineInviteActivity()
        }
        //砍价
        requireView().findViewById<TextView>(R.id.tvMainMineSmall).setOnClickListener {
            toBargainBuyActivity()
        }
        //福利
        requireView().findViewById<ImageView>(R.id.ivMainMineWelfare).setOnClickListener {
            toMineMemberActivity(0)
        }
        //账单流水
        requireView().findViewById<TextView>(R.id.tvMainMineBill).setOnClickListener {
            toMineRecordBillActivity()
        }
        //意见反馈
        requireView().findViewById<TextView>(R.id.tvMainMineFeedback).setOnClickListener {
            toMineFeedbackActivity()
        }
        //下载APP
        requireView().findViewById<TextView>(R.id.tvMainMineDownload).setOnClickListener {
            toMineDownloadActivity()
        }
        //账号管理
        requireView().findViewById<TextView>(R.id.tvMainMineAccount).setOnClickListener {
            // Account management opens the same screen as tapping the user info card.
            toMineUserActivity()
        }
        //加群
        requireView().findViewById<TextView>(R.id.tvMainMineJoinQQ).setOnClickListener {
            toExternalAppQQ(requireActivity())
        }

    }

    override fun onResume() {
        super.onResume()
        // Shows the cached data at once so the header is not blank while the two requests below
        // are running.
        fillData(SPSConstance.userInfo, SPSConstance.userMine)

        //用户信息
        getViewModel().userInfo()
        //平台币和积分
        getViewModel().userMine()
    }

    override fun initViewMode() {
        //用户信息
        getViewModel().userInfoLiveData.observe(viewLifecycleOwner) {
            // Loading and failed results are ignored, so the header keeps whatever it showed
            // before.
            if (it.status != Status.SUCCESS) {
                return@observe
            }

            val userInfo = it.data?.data
            if (userInfo == null) {
                return@observe
            }

            // Only the profile half is fresh here; coin and points still come from the cached
            // SPSConstance.userMine.
            fillData(userInfo, SPSConstance.userMine)
        }

        //平台币和积分
        getViewModel().userMineLiveData.observe(viewLifecycleOwner) {
            if (it.status != Status.SUCCESS) {
                return@observe
            }

            val userMine = it.data?.data
            if (userMine == null) {
                return@observe
            }

            // Mirror of the observer above: fresh coin and points are paired with the cached
            // profile.
            fillData(SPSConstance.userInfo, userMine)
        }

    }

    /**
     * Null inputs are allowed, and each field falls back on its own: a null userMine shows "0" for
     * both coin and points, and a null or empty mobile shows "未绑定".
     */
    private fun fillData(userInfo: UserInfo?, userMine: UserMine?) {
        val face = if (userInfo?.face.isNullOrEmpty() || userInfo == null) {
            R.mipmap.ic_test_1
        } else {
            userInfo?.face ?: R.mipmap.ic_test_1
        }
        //头像
        requireView().findViewById<ImageView>(R.id.ivMainMineUserHeader).loadCircleImage(face)
        //手机号码
        requireView().findViewById<TextView>(R.id.tvMainMineUserPhone).visibility =
            if (SPSConstance.uid.isNullOrEmpty()) {
                // Logged-in state is read from SPSConstance.uid, not from userInfo, so a non-null
                // profile is still shown as "未登录" with the phone hidden while uid is empty.
                View.GONE
            } else {
                View.VISIBLE
            }
        //昵称
        requireView().findViewById<TextView>(R.id.tvMainMineUserNickname).text =
            if (SPSConstance.uid.isNullOrEmpty()) {
                "未登录"
            } else if (userInfo?.pet_name.isNullOrEmpty()) {
                // pet_name wins when it is non-empty. For example, pet_name "" with user_name
                // "abc" shows "abc". A null userInfo while logged in sets the text to null.
                userInfo?.user_name
            } else {
                userInfo?.pet_name
            }

        //手机号码
        requireView().findViewById<TextView>(R.id.tvMainMineUserPhone).text =
            if (userInfo?.mobile.isNullOrEmpty()) "未绑定" else userInfo?.mobile

        //平台币
        requireView().findViewById<TextView>(R.id.tvMainMineMoneyPlatform).text = userMine?.coin ?: "0"
        //积分
        requireView().findViewById<TextView>(R.id.tvMainMineMoneyIntegral).text = userMine?.points ?: "0"

    }

    /**
     * The ViewModel is scoped to this fragment and created with the application-backed factory, so
     * it survives configuration changes but not removal of the fragment.
     */
    override fun viewModel() = ViewModelProvider(
        this,
        ViewModelProvider.AndroidViewModelFactory(OwnerApplication.application)
    )[MineViewModel::class.java]

    override fun getLayoutResId() = R.layout.fragment_main_mine

}
