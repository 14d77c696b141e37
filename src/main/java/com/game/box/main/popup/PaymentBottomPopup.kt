/*
 * Bottom sheet that confirms a payment for one of three item kinds: MoneySaving, CenterConfig or
 * UserCouponGift. A fillData overload stores one item, clears the other two, resets the channel
 * choice to 2 and writes the amount on the submit button. The two radio rows switch mType between
 * 2 and 1 and swap their icons. Submit dismisses the sheet and passes the view, mType and the
 * stored item to the matching constructor callback. fillData reads views bound in onViewCreated,
 * so it must run after that.
 */
package com.game.box.main.popup

import android.content.Context
import android.view.Gravity
import android.view.View
import android.view.animation.Animation
import android.view.animation.TranslateAnimation
import android.widget.ImageView
import android.widget.TextView
import com.game.base.app.doClickAntiShakeListener
import com.game.base.entity.CenterConfig
import com.game.base.entity.MoneySaving
import com.game.base.entity.UserCouponGift
import com.game.box.R
import razerdp.basepopup.BasePopupWindow

/**
 * 支付底间弹窗
 */
class PaymentBottomPopup(
    context: Context,
    val onMoneySaving: ((View, Int, MoneySaving) -> Unit)? = null,
    val onCenterConfig: ((View, Int, CenterConfig) -> Unit)? = null,
    val onCouponGift: ((View, Int, UserCouponGift) -> Unit)? = null,
) : BasePopupWindow(context) {

    private lateinit var ivPaymentBottomWechat: ImageView
    private lateinit var ivPaymentBottomAli: ImageView
    /**
     * Channel code passed to the callbacks: 2 goes with the ...Wechat views and 1 with the ...Ali
     * views. It defaults to 2.
     */
    private var mType = 2

    /**
     * After any fillData call only one of these three is non-null, and that one decides which
     * callback runs on submit.
     */
    private var mMoneySaving: MoneySaving? = null
    private var mCenterConfig: CenterConfig? = null
    private var mCouponGift: UserCouponGift? = null

    init {
        popupGravity = Gravity.BOTTOM
        isOverlayNavigationBar = false
    }

    override fun onCreateContentView(): View {
        return createPopupById(R.layout.popup_payment_bottom)
    }

    override fun onViewCreated(contentView: View) {
        super.onViewCreated(contentView)
        contentView.findViewById<View>(R.id.ivPaymentBottomClose).doClickAntiShakeListener {
            dismiss()
        }
        // The sheet is dismissed before dispatching. At most one branch fires, and none fires if
        // fillData was never called or the matching callback is null.
        contentView.findViewById<View>(R.id.tvPaymentBottomSubmit).doClickAntiShakeListener { view ->
            this.dismiss()
            mMoneySaving?.also {
                onMoneySaving?.invoke(view, mType, it)
            }
            mCenterConfig?.also {
                onCenterConfig?.invoke(view, mType, it)
            }
            mCouponGift?.also {
                onCouponGift?.invoke(view, mType, it)
            }
        }
        // These lateinit views are assigned only here. The radio handlers and every fillData use
        // them.
        ivPaymentBottomWechat = contentView.findViewById(R.id.ivPaymentBottomWechat)
        ivPaymentBottomAli = contentView.findViewById(R.id.ivPaymentBottomAli)

        contentView.findViewById<View>(R.id.tvPaymentBottomWechat).doClickAntiShakeListener {
            mType = 2
            ivPaymentBottomWechat.setImageResource(R.drawable.ic_radio_select)
            ivPaymentBottomAli.setImageResource(R.drawable.ic_radio_default)
        }
        contentView.findViewById<View>(R.id.tvPaymentBottomAli).doClickAntiShakeListener {
            mType = 1
            ivPaymentBottomAli.setImageResource(R.drawable.ic_radio_select)
            ivPaymentBottomWechat.setImageResource(R.drawable.ic_radio_default)
        }
    }

    /**
     * Slides up from one full own height below its place (fromY 1f) to rest (0f) over 300 ms. The
     * dismiss animation runs the reverse.
     */
    override fun onCreateShowAnimation(width: Int, height: Int): Animation {
        return TranslateAnimation(
            Animation.RELATIVE_TO_SELF, 0f, Animation.RELATIVE_TO_SELF, 0f,
            Animation.RELATIVE_TO_SELF, 1f, Animation.RELATIVE_TO_SELF, 0f
        ).apply { duration = 300L }
    }

    override fun onCreateDismissAnimation(): Animation {
        return TranslateAnimation(
            Animation.RELATIVE_TO_SELF, 0f, Animation.RELATIVE_TO_SELF, 0f,
            Animation.RELATIVE_TO_SELF, 0f, Animation.RELATIVE_TO_SELF, 1f
        ).apply { duration = 300L }
    }

    /**
     * Label example: first_charge == 1 with first_money 6 shows "确认支付￥6". Any other first_charge
     * value shows pay_money instead.
     */
    fun fillData(moneySaving: MoneySaving): PaymentBottomPopup {
        // Resetting to 2 and reselecting the matching icon keeps a reused popup from carrying over
        // the previous channel choice.
        this.mType = 2

        this.mMoneySaving = moneySaving
        this.mCenterConfig = null
        this.mCouponGift = null

        contentView.findViewById<TextView>(R.id.tvPaymentBottomSubmit).apply {
            text = buildString {
                append("确认支付￥")
                append(if (moneySaving.first_charge == 1) moneySaving.first_money else moneySaving.pay_money)
            }
        }
        ivPaymentBottomWechat.setImageResource(R.drawable.ic_radio_select)
        ivPaymentBottomAli.setImageResource(R.drawable.ic_radio_default)
        return this
    }

    /**
     * Works like the MoneySaving overload, but the label always shows centerConfig.money.
     */
    fun fillData(centerConfig: CenterConfig): PaymentBottomPopup {
        this.mType = 2

        this.mCenterConfig = centerConfig
        this.mMoneySaving = null
        this.mCouponGift = null

        contentView.findViewById<TextView>(R.id.tvPaymentBottomSubmit).apply {
            text = buildString {
                append("确认支付￥")
                append(centerConfig.money)
            }
        }
        ivPaymentBottomWechat.setImageResource(R.drawable.ic_radio_select)
        ivPaymentBottomAli.setImageResource(R.drawable.ic_radio_default)
        return this
    }

    /**
     * Works like the other overloads, with the label showing couponGift.money.
     */
    fun fillData(couponGift: UserCouponGift): PaymentBottomPopup {
        this.mType = 2

        this.mCouponGift = couponGift
        this.mMoneySaving = null
        this.mCenterConfig = null

        contentView.findViewById<TextView>(R.id.tvPaymentBottomSubmit).apply {
            text = buildString {
                append("确认支付￥")
                append(couponGift.money)
            }
        }
        ivPaymentBottomWechat.setImageResource(R.drawable.ic_radio_select)
        ivPaymentBottomAli.setImageResource(R.drawable.ic_radio_default)
        return this
    }

}
