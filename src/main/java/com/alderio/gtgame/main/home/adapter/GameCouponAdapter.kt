/*
 * Lists games that have coupons as button rows with no child click, so a tap anywhere on a row
 * opens that game's details by gid.
 */
package com.alderio.gtgame.main.home.adapter

import android.view.View
import com.alderio.gtgame.entity.GameCoupon
import com.alderio.gtgame.main.toGameDetailsActivity
import com.chad.library.adapter.base.viewholder.BaseViewHolder

/**
 * A game with coupons; a tap opens the game, where its coupons are claimed.
 */
class GameCouponAdapter : ButtonRowAdapter<GameCoupon>(View.NO_ID) {

    init {
        // The whole row is the click target, because the base was built with View.NO_ID.
        setOnItemClickListener { _, _, position -> toGameDetailsActivity(getItem(position).gid) }
    }

    override fun convert(holder: BaseViewHolder, item: GameCoupon) {
        holder.setButtonRow(item.icon, "${item.name ?: ""}\n¥${item.money ?: ""}", "领券")
    }
}
