/*
 * Binds coupon cards on the item_coupon_price layout for two uses fixed at construction: coupons
 * to claim and coupons of the user's own. Both buttons on a card are child clicks, so the screen's
 * child-click listener gets them and has to know which Action it built the adapter with. convert
 * turns the server's string fields into display text: the minimum spend, the expiry date and the
 * button label.
 */
package com.alderio.gtgame.main.home.adapter

import com.alderio.gtgame.R
import com.alderio.gtgame.entity.WelfareCoupon
import com.blankj.utilcode.util.TimeUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

/**
 * Coupon card: to claim (COUPON_PRICE_DRAW) or one of mine to use (COUPON_PRICE_USE).
 */
class CouponPriceAdapter(private val action: Action) : BaseQuickAdapter<WelfareCoupon, BaseViewHolder>(R.layout.item_coupon_price) {

    enum class Action { COUPON_PRICE_DRAW, COUPON_PRICE_USE }

    init {
        addChildClickViewIds(R.id.tvCouponBottomUse, R.id.tvCouponBottomDraw)
    }

    override fun convert(holder: BaseViewHolder, item: WelfareCoupon) {
        // money "0" or an unparsable value gives 任意金额, "100" gives 满100元可用; end_time is read as
        // seconds, e.g. "1700000000" times 1000 gives millis for millis2String, and an unparsable
        // value gives 0, the epoch date.
        holder.setText(R.id.tvCouponBottomName, item.game_name)
            .setText(R.id.tvCouponBottomDesc, "仅限《${item.game_name}》使用")
            .setText(R.id.tvCouponBottomPrice, item.jian)
            .setText(R.id.tvCouponBottomPriceFull, if ((item.money.toIntOrNull() ?: 0) == 0) "任意金额" else "满${item.money}元可用")
            .setText(R.id.tvCouponBottomTime, "有效期至" + TimeUtils.millis2String((item.end_time.toLongOrNull() ?: 0) * 1000, "yyyy-MM-dd"))
            .setText(R.id.tvCouponBottomUse, "使用说明")
            .setText(R.id.tvCouponBottomDraw, when {
                // In the use case the label ignores is_draw.
                action == Action.COUPON_PRICE_USE -> "去使用"
                // In the claim case is_draw alone picks between the two labels.
                item.is_draw -> "领取"
                else -> "已领取"
            })
    }
}
