/*
 * Binds one GameService per row into the shared game row layout: name, a type-and-size line, a
 * shown action label, an icon, and a one-item horizontal label list holding the server name.
 * Tapping a row opens that game's detail page.
 */
package com.game.box.main.home.adapter

import android.widget.ImageView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.game.base.entity.GameService
import com.game.base.image.loadImage
import com.game.box.R
import com.game.box.main.game.adapter.GameListLabelAdapter
import com.game.box.main.toGameDetailsActivity

class ServiceChildAdapter : BaseQuickAdapter<GameService, BaseViewHolder>(R.layout.view_game_1) {

    init {
        // Registered once per adapter; data is read at tap time, so it follows list replacements.
        setOnItemClickListener { _, _, position -> toGameDetailsActivity(data[position].game_id) }
    }

    override fun convert(holder: BaseViewHolder, item: GameService) {
        holder.setText(R.id.tvGame1Name, item.name)
            .setText(R.id.tvGame1Type, "${item.type}\t·\t${item.size}MB")
            .setText(R.id.tvGame1Action, "下载")
            .setGone(R.id.tvGame1Action, false)
            .getView<ImageView>(R.id.ivGame1Icon)
            .let { it.loadImage(item.icon ?: R.mipmap.ic_80008, R.mipmap.ic_80008, R.mipmap.ic_80008) }

        holder.getView<RecyclerView>(R.id.rvGame1LabelBody).apply {
            this.layoutManager = LinearLayoutManager(context).apply { orientation = RecyclerView.HORIZONTAL }
            // Keeps the inner label strip from taking scroll events away from the outer list.
            this.isNestedScrollingEnabled = false
            this.adapter = GameListLabelAdapter().apply {
                setNewInstance(mutableListOf(item.server_name))
            }
        }
    }

}
