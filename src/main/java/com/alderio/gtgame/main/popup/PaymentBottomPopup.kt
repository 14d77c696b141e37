/*
 * Bottom sheet that confirms payment for either a MoneySaving or a CenterConfig item, using one of
 * two methods. The caller fills it through one of the fillData overloads, which sets the submit
 * label and resets the method to 2. Tapping a method row updates mType and swaps the radio images.
 * Submit dismisses the sheet, then passes the view, mType and the stored item to the matching
 * callback.
 */
package com.alderio.gtgame.main.popup

import android.content.Context
import android.view.Gravity
import android.view.View
import android.view.animation.Animation
import android.view.animation.TranslateAnimation
import android.widget.ImageView
import android.widget.TextView
import com.alderio.gtgame.R
import com.alderio.gtgame.entity.CenterConfig
import com.alderio.gtgame.entity.MoneySaving
import razerdp.basepopup.BasePopupWindow

class PaymentBottomPopup(
    context: Context,
    val onMoneySaving: ((View, Int, MoneySaving) -> Unit)? = null,
    val onCenterConfig: ((View, Int, CenterConfig) -> Unit)? = null
) : BasePopupWindow(context){
    /**
     * Method code handed to the callbacks: the Wechat row sets 2 and the Ali row sets 1.
     */
    private var mType = 2
    /**
     * After fillData at most one of mMoneySaving and mCenterConfig is non-null, so submit fires
     * only one callback.
     */
    private var mMoneySaving: MoneySaving? = null
    private var mCenterConfig: CenterConfig? = null
    /**
     * These are assigned in onViewCreated, and fillData reads them, so fillData must not run
     * before the content view is created.
     */
    private lateinit var ivPaymentBottomWechat: ImageView
    private lateinit var ivPaymentBottomAli: ImageView
    init {
        popupGravity = Gravity.BOTTOM
        setOverlayNavigationBar(false)
        mType = 2
        setContentView(createPopupById(R.layout.popup_payment_bottom))
    }

    override fun onViewCreated(contentView: View) {
        super.onViewCreated(contentView)
        contentView.findViewById<ImageView>(R.id.ivPaymentBottomClose).setOnClickListener {
            dismiss()
        }
        // The sheet is dismissed before the callback runs; if fillData was never called, both
        // items are null and nothing is invoked.
        contentView.findViewById<TextView>(R.id.tvPaymentBottomSubmit).setOnClickListener { view ->
            dismiss()
            mMoneySaving?.let {
                onMoneySaving?.invoke(view,mType,it)
            }
            mCenterConfig?.let {
                onCenterConfig?.invoke(view,mType,it)
            }
        }
        ivPaymentBottomWechat = contentView.findViewById(R.id.ivPaymentBottomWechat)
        ivPaymentBottomAli = contentView.findViewById(R.id.ivPaymentBottomAli)
        contentView.findViewById<TextView>(R.id.tvPaymentBottomWechat).setOnClickListener {
            mType = 2
            ivPaymentBottomWechat.setImageResource(R.drawable.ic_radio_select)
            ivPaymentBottomAli.setImageResource(R.drawable.ic_radio_default)
        }
        contentView.findViewById<TextView>(R.id.tvPaymentBottomAli).setOnClickListener {
            mType = 1
            ivPaymentBottomAli.setImageResource(R.drawable.ic_radio_select)
            ivPaymentBottomWechat.setImageResource(R.drawable.ic_radio_default)
        }
    }
    override fun onCreateShowAnimation(width: Int, height: Int): Animation {
        // The sheet slides up from one parent height below its resting place over 300 ms; the
        // dismiss animation reverses this.
        return TranslateAnimation(Animation.RELATIVE_TO_PARENT, 0f, Animation.RELATIVE_TO_PARENT, 0f,Animation.RELATIVE_TO_PARENT, 1f, Animation.RELATIVE_TO_PARENT, 0f).apply {
            duration = 300;
        }
    }

    override fun onCreateDismissAnimation(): Animation {
        return TranslateAnimation(Animation.RELATIVE_TO_PARENT, 0f, Animation.RELATIVE_TO_PARENT, 0f,Animation.RELATIVE_TO_PARENT, 0f, Animation.RELATIVE_TO_PARENT, 1f).apply {
            duration = 300;
        }
    }

    fun fillData(moneySaving: MoneySaving): PaymentBottomPopup {
        mType = 2
        mMoneySaving = moneySaving
        mCenterConfig = null
        // The label uses first_money when first_charge is 1 and pay_money otherwise; for example,
        // first_charge 1 with first_money 6 shows 6.
        getContentView().findViewById<TextView>(R.id.tvPaymentBottomSubmit).text = "确认支付￥${if (moneySaving.first_charge == 1) moneySaving.first_money else moneySaving.pay_money}"
        ivPaymentBottomWechat.setImageResource(R.drawable.ic_radio_select)
        ivPaymentBottomAli.setImageResource(R.drawable.ic_radio_default)
        return this
    }
    fun fillData(centerConfig: CenterConfig): PaymentBottomPopup {
        mType = 2
        mCenterConfig = centerConfig
        mMoneySaving = null
        getContentView().findViewById<TextView>(R.id.tvPaymentBottomSubmit).text = "确认支付￥${centerConfig.money}"
        ivPaymentBottomWechat.setImageResource(R.drawable.ic_radio_select)
        ivPaymentBottomAli.setImageResource(R.drawable.ic_radio_default)
        return this
    }
}
