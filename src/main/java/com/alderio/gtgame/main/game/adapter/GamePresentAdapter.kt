/*
 * Lists games that offer gift packs, showing name, pack count and icon, with a placeholder mipmap
 * used when the icon is null; tapping a row opens that game's detail page by its gid.
 */
package com.alderio.gtgame.main.game.adapter

import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.alderio.gtgame.R
import com.alderio.gtgame.entity.GamePresent
import com.alderio.gtgame.main.toGameDetailsActivity
import com.module.lemlin.image.loadImage

class GamePresentAdapter : BaseQuickAdapter<GamePresent, BaseViewHolder>(R.layout.item_game_present) {

    init {
        setOnItemClickListener { _, _, position ->
            val item = data[position]
            toGameDetailsActivity(item.gid)
        }
    }

    override fun convert(holder: BaseViewHolder, item: GamePresent) {
        holder.setText(R.id.tvGamePresentName, item.name)
            .setText(R.id.tvGamePresentNum, "礼包数：${item.lb_num}")
            .getView<ImageView>(R.id.ivGamePresentIcon)
            .loadImage(item.icon ?: R.mipmap.ic_80008, R.mipmap.ic_80008, R.mipmap.ic_80008)
    }
}
