/*
 * Builds the personal-center tab: it wires each row and icon to a navigation helper, then shows
 * the user's avatar, name, phone, coin and points. On every resume it first draws the cached user
 * info and account figures from SpsConstance, then asks MineViewModel to reload both. Each
 * LiveData observer redraws through fillData, pairing its fresh half with the cached other half. A
 * separate observer on a LiveData held by BaseViewModel toggles the unread-message dot.
 */
package com.game.box.main

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import com.blankj.utilcode.util.BarUtils
import com.game.base.BaseApplication
import com.game.base.BaseViewModel
import com.game.base.app.HsmConstance
import com.game.base.app.SpsConstance
import com.game.base.app.doClickAntiShakeListener
import com.game.base.entity.UserInfo
import com.game.base.entity.UserMine
import com.game.base.http.Status
import com.game.base.image.loadCircleImage
import com.game.base.jetpack.vm.MineViewModel
import com.game.base.owner.OwnerViewBindingFragment
import com.game.box.R
import com.game.box.databinding.FragmentMainMineBinding

class MainMineFragment : OwnerViewBindingFragment<FragmentMainMineBinding>() {

    companion object {
        fun newInstance(): MainMineFragment {
            return MainMineFragment()
        }
    }

    override fun getInflate(): (LayoutInflater, ViewGroup?, Boolean) -> FragmentMainMineBinding {
        return FragmentMainMineBinding::inflate
    }

    /**
     * Created on first access with the application-level AndroidViewModelFactory and scoped to
     * this fragment, so initData, onResume and the observers all share one instance.
     */
    private val mViewModel: MineViewModel by lazy {
        ViewModelProvider(
            this,
            ViewModelProvider.AndroidViewModelFactory(BaseApplication.getApplication())
        )[MineViewModel::class.java]
    }

    override fun initView() {
        // Pushes the top bar down by the status bar height so its content does not sit under the
        // status bar.
        BarUtils.addMarginTopEqualStatusBarHeight(mViewBinding.llMainMineBar)
        mViewBinding.ivMainMineMessage.doClickAntiShakeListener { toMineMessageActivity() }
        mViewBinding.ivMainMineSetting.doClickAntiShakeListener { toMineSettingActivity() }
        mViewBinding.clMainMineUserInfo.doClickAntiShakeListener { toMineUserActivity() }
        // The member card and the welfare icon open the same member screen, passing 1 here and 0
        // from the welfare icon.
        mViewBinding.clMainMineMember.doClickAntiShakeListener { toMineMemberActivity(1) }
        mViewBinding.clMainMineIntegral.doClickAntiShakeListener { toMainActivity(2) }
        mViewBinding.clMainMineCurrency.doClickAntiShakeListener { toMinePlatformActivity() }
        mViewBinding.tvMainMineRebate.doClickAntiShakeListener {
            // With no stored user the id becomes an empty string, and the URL is still built and
            // opened.
            val userId = SpsConstance.getUserInfo()?.user_id.orEmpty()
            // The URL carries the user id, followed by whatever HsmConstance.httpSignLink1 returns
            // for that same id.
            val url = "https://www.rebate-portal.example/?ct=app&ac=shenqing&uid=${userId}${HsmConstance.httpSignLink1(userId)}"
            //返利表单
            toMineRichTextActivityUrl("返利中心", url, true)
        }
        mViewBinding.tvMainMineCoupon.doClickAntiShakeListener { toMineCouponActivity() }
        mViewBinding.tvMainMineCollect.doClickAntiShakeListener { toMineCollectActivity() }
        mViewBinding.tvMainMineGiving.doClickAntiShakeListener { toMineGiftActivity() }
        mViewBinding.tvMainMineFootprint.doClickAntiShakeListener { toMineFootprintActivity() }
        mViewBinding.tvMainMineTransfer.doClickAntiShakeListener { toMineTransferActivity() }
        mViewBinding.tvMainMinInvite.doClickAntiShakeListener { toMineInviteActivity() }
        mViewBinding.tvMainMineTrade.doClickAntiShakeListener { toHomeBargainActivity() }
        mViewBinding.ivMainMineWelfare.doClickAntiShakeListener { toMineMemberActivity(0) }
        mViewBinding.tvMainMineBill.doClickAntiShakeListener { toMineRecordBillActivity() }
        mViewBinding.tvMainMineFeedback.doClickAntiShakeListener { toMineFeedbackActivity() }
        mViewBinding.tvMainMineDownload.doClickAntiShakeListener { toMineDownloadActivity() }
        // The account row opens the same screen as the user info card.
        mViewBinding.tvMainMineAccount.doClickAntiShakeListener { toMineUserActivity() }
        mViewBinding.tvMainMineJoinQQ.doClickAntiShakeListener { toExternalAppQQ(requireActivity()) }
    }

    override fun initData() {
        mViewModel.userAppTips()
    }

    override fun onResume() {
        super.onResume()
        // Cached values are drawn before the refresh requests return, so the fields are filled
        // while the network calls run.
        fillData(SpsConstance.getUserInfo(), SpsConstance.getUserMine())
        mViewModel.userInfo()
        mViewModel.userMine()
    }

    override fun initViewMode() {
        mViewModel.userInfoLiveData.observe(viewLifecycleOwner) { responseBody ->
            if (responseBody.status != Status.SUCCESS) return@observe
            val response = responseBody.data
            val result = response?.data ?: return@observe
            fillData(result, SpsConstance.getUserMine())
        }
        mViewModel.userMineLiveData.observe(viewLifecycleOwner) { responseBody ->
            if (responseBody.status != Status.SUCCESS) return@observe
            val response = responseBody.data
            val result = response?.data ?: return@observe
            fillData(SpsConstance.getUserInfo(), result)
        }
        // Bound to the fragment's own lifecycle rather than viewLifecycleOwner, unlike the two
        // observers above.
        BaseViewModel.userAppTipsLiveData.observe(this) { responseBody ->
            if (responseBody.status != Status.SUCCESS) return@observe
            val response = responseBody.data
            val result = response?.data ?: return@observe
            // Only msg_rs equal to 1 shows the dot; 0, 2 or any other value hides it.
            if (result.msg_rs != 1) {
                mViewBinding.viewMainMineMessageRead.visibility = View.GONE
            } else {
                mViewBinding.viewMainMineMessageRead.visibility = View.VISIBLE
            }
        }
    }

    private fun fillData(userInfo: UserInfo?, userMine: UserMine?) {
        // A null or empty face falls back to the bundled mipmap image.
        loadCircleImage(
            mViewBinding.ivMainMineUserHeader, if (userInfo?.face.isNullOrEmpty())
                R.mipmap.ic_test_1 else userInfo?.face ?: R.mipmap.ic_test_1
        )
        // Login state comes from the stored uid, not from userInfo, so a cached profile is still
        // shown as logged out when the uid is null or empty.
        if (SpsConstance.getUid().isNullOrEmpty()) {
            mViewBinding.tvMainMineUserPhone.visibility = View.GONE
        } else {
            mViewBinding.tvMainMineUserPhone.visibility = View.VISIBLE
        }
        mViewBinding.tvMainMineUserNickname.text = if (SpsConstance.getUid().isNullOrEmpty()) {
            "未登录"
        } else {
            // Prefers pet_name and falls back to user_name when pet_name is null or empty; for
            // example, pet_name "" and user_name "abc" shows "abc".
            if (userInfo?.pet_name.isNullOrEmpty()) userInfo?.user_name else userInfo?.pet_name
        }
        // A null userInfo or a missing mobile shows the unbound placeholder text.
        mViewBinding.tvMainMineUserPhone.text =
            if (userInfo?.mobile.isNullOrEmpty()) "未绑定" else userInfo?.mobile
        // A null userMine or a null coin or points value shows "0".
        mViewBinding.tvMainMineMoneyPlatform.text =
            userMine?.coin ?: "0"
        mViewBinding.tvMainMineMoneyIntegral.text =
            userMine?.points ?: "0"
    }
}
