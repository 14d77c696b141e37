/*
 * Lists the user's trades on the same item_game_bargain layout and binder as the market list, so
 * both look alike; a tap opens the trade's details by its id.
 */
package com.alderio.gtgame.main.home.adapter

import com.alderio.gtgame.R
import com.alderio.gtgame.entity.BargainRecord
import com.alderio.gtgame.main.game.adapter.setBargainItem
import com.alderio.gtgame.main.toBargainDetailsActivity
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

/**
 * One of my trades; a tap opens its details.
 */
class BargainRecordAdapter : BaseQuickAdapter<BargainRecord, BaseViewHolder>(R.layout.item_game_bargain) {

    init {
        // Uses the id of the row at the tapped position in the current list.
        setOnItemClickListener { _, _, position -> toBargainDetailsActivity(getItem(position).id) }
    }

    override fun convert(holder: BaseViewHolder, item: BargainRecord) {
        holder.setBargainItem(item.icon, item.gname, item.name, item.money, item.create_time)
    }
}
