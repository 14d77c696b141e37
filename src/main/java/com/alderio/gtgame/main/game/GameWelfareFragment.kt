/*
 * Shows a game's welfare section (coupons, activities, rebates and free gifts) as one RecyclerView
 * list built from the activity-scoped GameViewModel's welfare response. initData requests the
 * data, and the welfare observer in initViewMode turns each non-empty section into a typed
 * GameDetailsItem row, in a fixed order. Row and child clicks either open popups or ask the view
 * model to claim a coupon or gift. The claim observers then patch the matching entry in the list
 * held by gameWelfareLiveData's current value and replace the one adapter row that shows it, so a
 * claim result is dropped if the welfare response has not loaded.
 */
package com.alderio.gtgame.main.game

import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alderio.gtgame.R
import com.alderio.gtgame.custom.createViewTextBottom
import com.alderio.gtgame.custom.setEmptyView
import com.alderio.gtgame.custom.setTransitionStatusT
import com.alderio.gtgame.entity.GameDetailsItem
import com.alderio.gtgame.entity.WelfareCoupon
import com.alderio.gtgame.entity.WelfareGift
import com.alderio.gtgame.jetpack.vm.GameViewModel
import com.alderio.gtgame.main.game.adapter.DetailsAdapter1
import com.alderio.gtgame.main.popup.CouponButtonPopup
import com.alderio.gtgame.main.popup.CouponUsePopup
import com.alderio.gtgame.main.popup.SystemTipsPopup
import com.alderio.gtgame.main.toExternalAppQQ
import com.module.lemlin.http.Status
import com.module.lemlin.http.getMsg
import com.module.lemlin.owner.OwnerApplication
import com.module.lemlin.owner.OwnerViewModeFragment

class GameWelfareFragment : OwnerViewModeFragment<GameViewModel>() {
    companion object {
        fun newInstance(): GameWelfareFragment {
            return GameWelfareFragment()
        }
    }

    /**
     * Lazy, so requireContext is only called once the fragment is attached. The draw button claims
     * only when the coupon's is_draw flag is true, and the use button fills the usage popup with
     * the tapped coupon.
     */
    private val mCouponButtonPopup by lazy {
        CouponButtonPopup(requireContext()) { view: View, position: Int, item: WelfareCoupon ->
            if (view.id == R.id.tvCouponBottomDraw) {
                if (item.is_draw)
                    getViewModel().userCouponGet(item.id)
            } else if (view.id == R.id.tvCouponBottomUse) {
                mCouponUsePopup.fillData(item).showPopupWindow()
            }
        }
    }

    private val mCouponUsePopup by lazy { CouponUsePopup(requireContext()) }
    private val mSystemTipsPopup by lazy { SystemTipsPopup(requireContext()) }

    /**
     * One adapter instance serves every welfare response and every later row replacement from the
     * claim observers.
     */
    private val mDetailsAdapter = DetailsAdapter1()

    /**
     * Scoped to the host activity rather than this fragment, so the welfare and claim LiveData are
     * shared with anything else in that activity using GameViewModel.
     */
    override fun viewModel(): GameViewModel {
        return ViewModelProvider(
            requireActivity(),
            ViewModelProvider.AndroidViewModelFactory(OwnerApplication.application)
        ).get(GameViewModel::class.java)
    }

    override fun getLayoutResId(): Int {
        return R.layout.include_app_recycler
    }

    override fun initView() {
        requireView().findViewById<RecyclerView>(R.id.rvAppRecyclerBody).apply {
            layoutManager = LinearLayoutManager(requireContext())
            // With no item animator, the whole-row replacements done through setData redraw
            // without a change animation.
            itemAnimator = null
            adapter = mDetailsAdapter
        }
        // Only type 4 rows react to a row tap; their data is converted to WelfareCoupon objects
        // for the coupon popup.
        mDetailsAdapter.setOnItemClickListener { _, _, position ->
            val item = mDetailsAdapter.getItem(position)
            if (item.itemType == 4) {
                val couponList = item.getConversionList(WelfareCoupon::class.java)
                mCouponButtonPopup.fillData(couponList).showPopupWindow()
            }
        }
        mDetailsAdapter.setOnItemChildClickListener { _, view, _ ->
            if (view.id == R.id.tvGameDetailsNullQQ) {
                toExternalAppQQ(requireActivity())
            }
        }
        // The adapter position is passed to userGiftGet so the result observer can find the gift
        // again; a gift whose is_draw is not 0 only shows a tip popup.
        mDetailsAdapter.setOnItemClickSunListener { _, view, position, item ->
            if (view.id == R.id.tvWelfareGiftGet && item is WelfareGift) {
                if (item.is_draw == 0)
                    getViewModel().userGiftGet(item.id, item.is_draw, position)
                else
                    mSystemTipsPopup.setMessage("已领取，请到我的-我的礼包查看")
                        .showPopupWindow()
            }
        }
    }

    override fun initData() {
        getViewModel().gameWelfare()
    }

    override fun initViewMode() {
        // setTransitionStatusT runs before the success check, so loading and failure states also
        // reach the adapter.
        getViewModel().gameWelfareLiveData.observe(viewLifecycleOwner) { body ->
            setTransitionStatusT(body, mDetailsAdapter)
            if (body.status != Status.SUCCESS) {
                return@observe
            }
            val data = body.data
                ?.data
                ?: return@observe
            // Rows follow this order regardless of the response: with only fuli and lb non-empty,
            // the list holds two rows, type 4 then type 6.
            val details: MutableList<GameDetailsItem<*>> = ArrayList()
            if (!data.fuli.isNullOrEmpty())
                details.add(
                    GameDetailsItem(
                        4,
                        data = data.fuli
                    )
                )
            if (!data.activity.isNullOrEmpty())
                details.add(
                    GameDetailsItem(
                        5,
                        title = "游戏活动",
                        data = data.activity,
                    )
                )
            if (!data.rebate.isNullOrEmpty())
                details.add(
                    GameDetailsItem(
                        1,
                        "返利",
                        data.rebate
                    )
                )
            // rebate and rebate_str each add their own row under the same title, so both can
            // appear together.
            if (!data.rebate_str.isNullOrEmpty())
                details.add(
                    GameDetailsItem(
                        0,
                        "返利",
                        data.rebate_str
                    )
                )
            if (!data.lb.isNullOrEmpty())
                details.add(
                    GameDetailsItem(
                        6,
                        title = "免费礼包",
                        data = data.lb
                    )
                )
            // The footer is added only when at least one row exists; otherwise the adapter shows
            // its empty view.
            if (details.isEmpty()) {
                setEmptyView(mDetailsAdapter)
            } else {
                mDetailsAdapter.setNewInstance(details)
                mDetailsAdapter.setFooterView(
                    requireContext().createViewTextBottom()
                )
            }
        }
        // 游戏优惠券领取
        getViewModel().userCouponGetLiveData.observe(viewLifecycleOwner) { body ->
            if (body.status == Status.FAILURE) {
                toast(body.error?.getMsg())
            }
            if (body.status != Status.SUCCESS) {
                return@observe
            }
            val coupon = body.data
                ?.data
                ?: return@observe
            val couponList = getViewModel().gameWelfareLiveData.value
                ?.data
                ?.data
                ?.fuli
                ?: return@observe
            // The claimed coupon is matched by id; if ids repeat, the last match wins, and an
            // unknown id ends the update.
            val index: Int = couponList.indexOfLast {
                it.id == coupon.id
            }
            if (index == -1) return@observe
            // This writes into the list inside gameWelfareLiveData's value, so later reads see the
            // claimed coupon without a new request.
            couponList[index] = coupon
            if (mCouponButtonPopup.isShowing) {
                mCouponButtonPopup.setData(index, coupon)
            }
            // Only the last type 4 row is replaced, with a new untitled item wrapping the same
            // updated list.
            val adapterIndex = mDetailsAdapter.data.indexOfLast {
                it.type == 4
            }
            if (adapterIndex == -1) return@observe
            mDetailsAdapter.setData(
                adapterIndex,
                GameDetailsItem(
                    4,
                    null,
                    null,
                    couponList
                )
            )
            toast(body.data?.message)
        }
        // 免费礼包领取
        getViewModel().userGiftGetLiveData.observe(viewLifecycleOwner) { body ->
            if (body.status == Status.FAILURE) {
                toast(body.error?.getMsg())
            }
            if (body.status != Status.SUCCESS) {
                return@observe
            }
            val responseData = body.data ?: return@observe
            // position is the value sent with userGiftGet and is used directly as an index into
            // the lb list, so that list's order has to match what the click listener saw.
            val index = responseData.position
            val giftList = getViewModel().gameWelfareLiveData.value
                ?.data
                ?.data
                ?.lb
                ?: return@observe
            val gift = giftList[index]
            gift.is_draw = responseData.isDraw
            giftList[index] = gift
            val giftIndex = mDetailsAdapter.data.indexOfLast {
                it.type == 6
            }
            if (giftIndex == -1) return@observe
            // The replacement row keeps the existing row's title and wraps the same gift list, now
            // holding the updated is_draw.
            mDetailsAdapter.setData(
                giftIndex,
                GameDetailsItem(
                    6,
                    mDetailsAdapter.data[giftIndex].title,
                    null,
                    giftList
                )
            )
        }
    }
}
