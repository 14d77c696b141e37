/*
 * Lists GameStart items with name, joined labels, shoufa_time text and the image1 picture, and
 * opens the game details screen when a row with a non-null id is tapped.
 */
package com.alderio.gtgame.main.game.adapter

import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.alderio.gtgame.R
import com.alderio.gtgame.entity.GameStart
import com.alderio.gtgame.main.toGameDetailsActivity
import com.module.lemlin.image.loadImage

/**
 * 首发
 */
class Game5Adapter : BaseQuickAdapter<GameStart, BaseViewHolder>(R.layout.view_game_5) {

    init {
        setOnItemClickListener { _, _, position ->
            val id = getItem(position).id ?: return@setOnItemClickListener
            toGameDetailsActivity(id)
        }
    }

    override fun convert(holder: BaseViewHolder, item: GameStart) {
        // Appends "·" after every label and trims the last character, so ["a", "b"] yields "a·b",
        // and no labels yields an empty string.
        val labels = StringBuilder().apply {
            item.biaoqian.forEach { label ->
                append(label)
                append("·")
            }
            if (isNotEmpty()) {
                deleteCharAt(lastIndex)
            }
        }
        // A null image1 falls back to the bundled ic_80008 mipmap.
        holder.setText(R.id.tvGame5Name, item.name)// 名称
            .setText(R.id.tvGame5Label, labels)
            .setText(R.id.tvGame5Time, item.shoufa_time)
            .getView<ImageView>(R.id.ivGame5Image)
            .loadImage(item.image1 ?: R.mipmap.ic_80008, R.mipmap.ic_80008, R.mipmap.ic_80008)
    }

}
