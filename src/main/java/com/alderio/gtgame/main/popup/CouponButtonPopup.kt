/*
 * Shows a bottom sheet that lists claimable coupons in a RecyclerView and reports taps on an
 * item's child view to onWelfareCoupon with the view, position and coupon. Callers pass the list
 * to fillData first, then after a claim replace one row through setData with the updated coupon.
 * The sheet slides up from the bottom edge and back down, each over 300 ms.
 */
package com.alderio.gtgame.main.popup

import android.content.Context
import android.view.Gravity
import android.view.View
import android.view.animation.Animation
import android.view.animation.TranslateAnimation
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.alderio.gtgame.R
import com.alderio.gtgame.entity.WelfareCoupon
import com.alderio.gtgame.main.home.adapter.CouponPriceAdapter
import razerdp.basepopup.BasePopupWindow

/**
 * 领取优惠弹窗
 */
class CouponButtonPopup(context: Context, val onWelfareCoupon: (View, Int, WelfareCoupon) -> Unit) : BasePopupWindow(context) {

    // 优惠卡片Adapter
    private val mCouponPriceAdapter: CouponPriceAdapter = CouponPriceAdapter(CouponPriceAdapter.Action.COUPON_PRICE_DRAW)

    init {
        popupGravity = Gravity.BOTTOM
        setOverlayNavigationBar(false)
        setContentView(createPopupById(R.layout.popup_coupon_bottom))
    }

    override fun onViewCreated(contentView: View) {
        super.onViewCreated(contentView)
        val ivCouponBottomClose = contentView.findViewById<ImageView>(R.id.ivCouponBottomClose)
        ivCouponBottomClose.setOnClickListener {
            dismiss()
        }
    }

    override fun onCreateShowAnimation(width: Int, height: Int): Animation {
        // Y runs from 1 to 0 in units of the parent's height, so the sheet starts one full height
        // below its place and slides up into it, while X stays at 0.
        return TranslateAnimation(
            Animation.RELATIVE_TO_PARENT, 0f,
            Animation.RELATIVE_TO_PARENT, 0f,
            Animation.RELATIVE_TO_PARENT, 1f,
            Animation.RELATIVE_TO_PARENT, 0f
        ).apply {
            duration = 300
        }
    }

    override fun onCreateDismissAnimation(): Animation {
        return TranslateAnimation(
            Animation.RELATIVE_TO_PARENT, 0f,
            Animation.RELATIVE_TO_PARENT, 0f,
            Animation.RELATIVE_TO_PARENT, 0f,
            Animation.RELATIVE_TO_PARENT, 1f
        ).apply {
            duration = 300
        }
    }

    /**
     * 填充数据
     */
    fun fillData(welfareCoupon: MutableList<WelfareCoupon>): CouponButtonPopup {
        val rvCouponBottomBody = contentView.findViewById<RecyclerView>(R.id.rvCouponBottomBody)
        // With no item animator, rows replaced through setData redraw in place without the default
        // change animation.
        rvCouponBottomBody.itemAnimator = null
        mCouponPriceAdapter.apply {
            setNewInstance(welfareCoupon)
            rvCouponBottomBody.adapter = this
            // getItem reads the adapter's current list, so a coupon swapped in by setData is the
            // one handed to the callback.
            setOnItemChildClickListener { _, view, position ->
                // 点击领取
                onWelfareCoupon(view, position, getItem(position))
            }
        }
        return this
    }

    fun setData(index: Int, coupon: WelfareCoupon) {
        mCouponPriceAdapter.setData(index, coupon)
    }
}
