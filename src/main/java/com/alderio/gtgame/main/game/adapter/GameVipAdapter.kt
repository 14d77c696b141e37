/*
 * Lists a game's VIP tiers by writing each GameVip's name and its val field into two text views;
 * val needs backticks because it is a Kotlin keyword.
 */
package com.alderio.gtgame.main.game.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.alderio.gtgame.R
import com.alderio.gtgame.entity.GameVip

class GameVipAdapter : BaseQuickAdapter<GameVip, BaseViewHolder>(R.layout.item_game_details_vip) {
    override fun convert(holder: BaseViewHolder, item: GameVip) {
        holder.setText(R.id.tvGameDetailsVipName, item.name)
            .setText(R.id.tvGameDetailsVipRmb, item.`val`)
    }
}
