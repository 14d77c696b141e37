/*
 * Shows GameBean items as name, icon and keywords, and opens the game details screen when a row
 * with a non-null id is tapped.
 */
package com.alderio.gtgame.main.game.adapter

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.alderio.gtgame.R
import com.alderio.gtgame.entity.GameBean
import com.alderio.gtgame.main.toGameDetailsActivity
import com.module.lemlin.image.loadImage

class Game3Adapter : BaseQuickAdapter<GameBean, BaseViewHolder>(R.layout.view_game_3) {

    init {
        setOnItemClickListener { _, _, position ->
            val id = getItem(position).id ?: return@setOnItemClickListener
            toGameDetailsActivity(id)
        }
    }

    override fun convert(holder: BaseViewHolder, item: GameBean) {
        holder.setText(R.id.ivGame3Name, item.name)// 名称
            .setText(R.id.tvGame3label, item.keywords)// 关键字
            .getView<ImageView>(R.id.ivGame3Icon)
            .loadImage(item.icon ?: R.mipmap.ic_80008, R.mipmap.ic_80008, R.mipmap.ic_80008)
        // Visibility is set on every bind, so a recycled row hides the keywords view when the
        // item's keywords are null or empty and shows it again otherwise.
        holder.getView<TextView>(R.id.tvGame3label).visibility =
            if (item.keywords.isNullOrEmpty()) View.GONE else View.VISIBLE
    }

}
