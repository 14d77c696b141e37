/*
 * Lists trade-market sales from the item_game_bargain layout and opens the details of a tapped
 * sale by its id. The row binding lives in setBargainItem, an extension on BaseViewHolder, so that
 * other adapters on the same layout can fill the same views from their own record types.
 */
package com.alderio.gtgame.main.game.adapter

import android.widget.ImageView
import com.alderio.gtgame.R
import com.alderio.gtgame.entity.GameBargain
import com.alderio.gtgame.main.toBargainDetailsActivity
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.module.lemlin.image.loadRoundImage

/**
 * A sale on the trade market; a tap opens its details.
 */
class GameBargainAdapter : BaseQuickAdapter<GameBargain, BaseViewHolder>(R.layout.item_game_bargain) {

    init {
        // getItem(position) reads the adapter's current list, so the id is that of the row tapped
        // now.
        setOnItemClickListener { _, _, position -> toBargainDetailsActivity(getItem(position).id) }
    }

    override fun convert(holder: BaseViewHolder, item: GameBargain) {
        // Only these five fields are shown; the rest of GameBargain is not read here.
        holder.setBargainItem(item.icon, item.gname, item.name, item.money, item.create_time)
    }
}

/**
 * Binds one item_game_bargain row.
 */
fun BaseViewHolder.setBargainItem(icon: String?, gname: String?, name: String?, money: String?, time: String?) {
    setText(R.id.tvGameBargainName, gname)
        .setText(R.id.tvGameBargainDesc, name)
        .setText(R.id.tvGameBargainPrice, "¥${money ?: ""}")
        .setText(R.id.tvGameBargainTime, time)
        .getView<ImageView>(R.id.ivGameBargainImage)
        .loadRoundImage(icon ?: R.mipmap.ic_80008, 10, R.mipmap.ic_80008, R.mipmap.ic_80008)
}
