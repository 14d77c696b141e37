/*
 * Shows the user's coupons for one integer action code, given through newInstance, in a
 * pull-to-refresh list. Pull-to-refresh and load-more both ask MineViewModel for coupons with that
 * code. The observer on couponPriceLiveData then replaces or extends the adapter rows, depending
 * on the response's isLoadMore flag. Row buttons either open a popup for using the coupon or jump
 * to the game the coupon belongs to.
 */
package com.alderio.gtgame.main.mine

import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alderio.gtgame.R
import com.alderio.gtgame.custom.setTransitionStatusE
import com.alderio.gtgame.jetpack.vm.MineViewModel
import com.alderio.gtgame.main.home.adapter.CouponPriceAdapter
import com.alderio.gtgame.main.popup.CouponUsePopup
import com.alderio.gtgame.main.toGameDetailsActivity
import com.alderio.gtgame.main.toMainActivity
import com.module.lemlin.http.Status
import com.module.lemlin.owner.OwnerApplication
import com.module.lemlin.owner.OwnerViewModeFragment
import com.scwang.smart.refresh.layout.SmartRefreshLayout

class MineCouponFragment : OwnerViewModeFragment<MineViewModel>() {
    /**
     * Built on the first tap of a use button, because requireContext needs the fragment to be
     * attached by then.
     */
    private val mCouponUsePopup by lazy { CouponUsePopup(requireContext()) }
    private val mCouponPriceAdapter = CouponPriceAdapter(CouponPriceAdapter.Action.COUPON_PRICE_USE)

    /**
     * Read once, on first access; a fragment created without arguments falls back to action 0.
     */
    private val mAction by lazy { arguments?.getInt(KEY_COLLECT_ACTION) ?: 0 }

    companion object {
        const val KEY_COLLECT_ACTION = "KEY_COLLECT_ACTION"
        fun newInstance(action: Int): MineCouponFragment {
            val args = Bundle().apply { putInt(KEY_COLLECT_ACTION, action) }
            return MineCouponFragment().apply { arguments = args }
        }
    }

    override fun initView() {
        requireView().findViewById<RecyclerView>(R.id.rvAppRefreshBody).apply {
            layoutManager = LinearLayoutManager(context)
            adapter = mCouponPriceAdapter
        }
        mCouponPriceAdapter.setOnItemChildClickListener { _, view, position ->
            val couponPriceBean = mCouponPriceAdapter.getItem(position)
            if (view.id == R.id.tvCouponBottomUse) {
                mCouponUsePopup.fillData(couponPriceBean).showPopupWindow()
            } else if (view.id == R.id.tvCouponBottomDraw) {
                // A gid of 0 means the coupon is not tied to one game, so the user goes to the
                // main screen with 1 instead; for example, gid 25 opens that game's details.
                if (couponPriceBean.gid.toInt() != 0) {
                    toGameDetailsActivity(couponPriceBean.gid)
                } else toMainActivity(1)
            }
        }
        requireView().findViewById<SmartRefreshLayout>(R.id.mSmartRefreshLayout).setOnRefreshListener {
            viewModel.mineCouponPrice(mAction)
        }
        requireView().findViewById<SmartRefreshLayout>(R.id.mSmartRefreshLayout).setOnLoadMoreListener {
            // The extra true asks for the next page; the response's isLoadMore flag then decides
            // below whether rows are appended.
            viewModel.mineCouponPrice(mAction, true)
        }
    }

    override fun initData() {
        viewModel.mineCouponPrice(mAction)
    }

    override fun initViewMode() {
        viewModel.couponPriceLiveData.observe(this) { httpResponseBodyE ->
            setTransitionStatusE(
                httpResponseBodyE, mCouponPriceAdapter,
                view?.findViewById<SmartRefreshLayout>(R.id.mSmartRefreshLayout)
            )
            // The status handling above runs for every response, but the list rows change only on
            // success.
            if (httpResponseBodyE.status != Status.SUCCESS) {
                return@observe
            }
            // A successful response with no list or no isLoadMore flag leaves the current rows as
            // they are.
            val couponPriceBeans = httpResponseBodyE.data?.data ?: return@observe
            val isLoadMore = httpResponseBodyE.data?.isLoadMore ?: return@observe
            if (isLoadMore) {
                mCouponPriceAdapter.addData(couponPriceBeans)
            } else {
                mCouponPriceAdapter.setNewInstance(couponPriceBeans)
            }
        }
    }

    override fun getLayoutResId(): Int {
        return R.layout.include_app_refresh
    }

    override fun viewModel(): MineViewModel {
        // Scoped to this fragment, so each fragment instance gets its own MineViewModel instead of
        // sharing one with the activity.
        val viewModelFactory = ViewModelProvider.AndroidViewModelFactory(OwnerApplication.application)
        return ViewModelProvider(this, viewModelFactory)[MineViewModel::class.java]
    }
}
