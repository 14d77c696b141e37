/*
 * Renders voucher cards with the discount amount, a minimum-spend line, a vertically stacked claim
 * label, and a background image, where the label and background both follow is_draw.
 */
package com.alderio.gtgame.main.game.adapter

import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.alderio.gtgame.R
import com.alderio.gtgame.entity.WelfareCoupon

/**
 * 游戏-福利-代金券 Adapter
 */
class GameWelfareCouponAdapter : BaseQuickAdapter<WelfareCoupon, BaseViewHolder>(R.layout.item_game_welfare_coupon) {
    override fun convert(holder: BaseViewHolder, item: WelfareCoupon) {
        holder.setText(R.id.tvWelfareCouponPrice, item.jian)
            .setText(R.id.tvWelfareCouponPriceFull, try {
                // A money of 100 gives "满100元可用"; a value converting to 0, or any exception during
                // conversion, gives the any-amount text instead.
                if (item.money.toInt() == 0) "任意金额" else "满${item.money}元可用"
            } catch (e: Exception) {
                "任意金额"
            })
            .setText(R.id.tvWelfareCouponDraw, if (item.is_draw) "领\n取" else "已\n领\n取")
        val ivWelfareCouponBg = holder.getView<ImageView>(R.id.ivWelfareCouponBg)
        if (item.is_draw) {
            ivWelfareCouponBg.setImageResource(R.mipmap.djj_wlq)
        } else {
            ivWelfareCouponBg.setImageResource(R.mipmap.djj_ylq)
        }
        // 记录当前位置
        holder.itemView.tag = holder.layoutPosition
    }
}
