/*
 * Shows GameBean items as name, icon and a single line of joined labels, and opens the game
 * details screen on a row tap, skipping rows whose id is null.
 */
package com.alderio.gtgame.main.game.adapter

import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.alderio.gtgame.R
import com.alderio.gtgame.entity.GameBean
import com.alderio.gtgame.main.toGameDetailsActivity
import com.module.lemlin.image.loadImage

class Game2Adapter : BaseQuickAdapter<GameBean, BaseViewHolder>(R.layout.view_game_2) {

    init {
        setOnItemClickListener { _, _, position ->
            val id = getItem(position).id ?: return@setOnItemClickListener
            toGameDetailsActivity(id)
        }
    }

    override fun convert(holder: BaseViewHolder, item: GameBean) {
        // Each label is followed by "·", and the last character is then removed, so ["a", "b"]
        // becomes "a·b·" and then "a·b". An empty list gives empty text.
        val labels = StringBuilder().apply {
            item.biaoqian.forEach { label ->
                append(label)
                append("·")
            }
            if (isNotEmpty()) {
                deleteCharAt(lastIndex)
            }
        }
        holder.setText(R.id.tvGame2Name, item.name)// 名称
            .setText(R.id.tvGame2Label, labels)
            .getView<ImageView>(R.id.ivGame2Icon)
            .loadImage(item.icon ?: R.mipmap.ic_80008, R.mipmap.ic_80008, R.mipmap.ic_80008)
    }

}
