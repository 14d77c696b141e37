/*
 * Lists games to reserve as button rows whose button is a child click; a reserved game shows the
 * reserved label on a grey button.
 */
package com.alderio.gtgame.main.home.adapter

import com.alderio.gtgame.R
import com.alderio.gtgame.entity.GameReserve
import com.chad.library.adapter.base.viewholder.BaseViewHolder

/**
 * A game to reserve: icon, name, type and the reserve button tvTravelReserveSubmit.
 */
class TravelReserveAdapter : ButtonRowAdapter<GameReserve>(R.id.tvTravelReserveSubmit) {
    override fun convert(holder: BaseViewHolder, item: GameReserve) {
        // !item.is_yuyue only greys the button; taps on a reserved game still reach the
        // child-click listener.
        holder.setButtonRow(item.icon, "${item.name ?: ""}\n${item.type ?: ""}", if (item.is_yuyue) "已预约" else "预约", !item.is_yuyue)
    }
}
