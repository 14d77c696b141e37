/*
 * Shows a centered notice on how a coupon may be used. fillData builds the notice from the
 * coupon's game name, validity period and minimum spend. The close button only dismisses the
 * notice, and show and dismiss fade in and out.
 */
package com.alderio.gtgame.main.popup

import android.content.Context
import android.view.Gravity
import android.view.View
import android.view.animation.Animation
import android.widget.TextView
import com.blankj.utilcode.util.TimeUtils
import com.alderio.gtgame.R
import com.alderio.gtgame.entity.WelfareCoupon
import razerdp.basepopup.BasePopupWindow
import razerdp.util.animation.AlphaConfig
import razerdp.util.animation.AnimationHelper

/**
 * 使用须知弹窗
 */
class CouponUsePopup(context: Context) : BasePopupWindow(context) {

    init {
        popupGravity = Gravity.CENTER
        setOverlayNavigationBar(false)
        setContentView(createPopupById(R.layout.popup_coupon_use))
    }

    override fun onViewCreated(contentView: View) {
        super.onViewCreated(contentView)
        val tvCouponUseClose = contentView.findViewById<TextView>(R.id.tvCouponUseClose)
        tvCouponUseClose.setOnClickListener {
            dismiss()
        }
    }

    override fun onCreateShowAnimation(): Animation {
        return AnimationHelper.asAnimation()
            .withAlpha(AlphaConfig.IN)
            .toShow()
    }

    override fun onCreateDismissAnimation(): Animation {
        return AnimationHelper.asAnimation()
            .withAlpha(AlphaConfig.OUT)
            .toDismiss()
    }

    /**
     * 填充数据
     */
    fun fillData(welfareCoupon: WelfareCoupon): CouponUsePopup {
        val tvCouponUseContent = contentView.findViewById<TextView>(R.id.tvCouponUseContent)
        tvCouponUseContent.text = StringBuilder().apply {
            append("可用范围：")
            append("仅限《${welfareCoupon.game_name}》充值使用（限制游戏除外）\n")
            append("有效期：")
            // start_time and end_time are in seconds, so they are multiplied by 1000 into
            // milliseconds before being formatted as year-month-day. For example, 86400 becomes
            // 86400000 ms, one day after the epoch.
            append(TimeUtils.millis2String(welfareCoupon.start_time.toLong() * 1000, "yyyy-MM-dd"))
            append("至")
            append(TimeUtils.millis2String(welfareCoupon.end_time.toLong() * 1000, "yyyy-MM-dd"))
            append("\n")
            append("使用条件：")
            append(
                try {
                    // A minimum of 0 means there is no threshold and shows the any-amount text,
                    // while 50 shows the 满50元可用 form. If converting money to an integer throws,
                    // the text also falls back to any amount.
                    if (welfareCoupon.money.toInt() == 0) "任意金额" else "满${welfareCoupon.money}元可用"
                } catch (ignore: Exception) {
                    "任意金额"
                }
            )
            // The usage steps are fixed text and are the same for every coupon.
            append(
                "\n" +
                        "使用方法：\n" +
                        "1.使用App账号登录游戏;\n" +
                        "2.在游戏内购买道具;\n" +
                        "3.在支付页面选择可用的优惠券，完成支付。"
            )
        }
        return this
    }
}
