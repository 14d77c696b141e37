/*
 * Binds each GameService as a game row with an icon, a name, a type and size label, a download
 * label and a single server-name tag. Tapping a row opens that game's details page.
 */
package com.alderio.gtgame.main.home.adapter

import android.widget.ImageView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.alderio.gtgame.R
import com.alderio.gtgame.entity.GameService
import com.alderio.gtgame.main.game.adapter.GameListLabelAdapter
import com.alderio.gtgame.main.toGameDetailsActivity
import com.module.lemlin.image.loadImage

class ServiceChildAdapter : BaseQuickAdapter<GameService, BaseViewHolder>(R.layout.view_game_1) {

    init {
        // The tapped item is looked up in this adapter's data by position, and its game_id is used
        // to open details.
        setOnItemClickListener{ _, _, position ->
            toGameDetailsActivity(data[position].game_id)
        }

    }

    override fun convert(holder: BaseViewHolder, item: GameService) {
        val ivGameIcon = holder
            .setText(R.id.tvGame1Title, item.name)
            .setText(R.id.tvGame1Label, item.type + "\t·\t" + item.size.toString() + "MB")
            .setText(R.id.tvGame1Action, "下载")
            .setGone(R.id.tvGame1Action, false)
            .getView<ImageView>(R.id.ivGame1Icon)
        // A null icon falls back to ic_80008, which is also passed for both trailing arguments.
        ivGameIcon.loadImage(item.icon ?: R.mipmap.ic_80008, R.mipmap.ic_80008, R.mipmap.ic_80008)
        holder.getView<RecyclerView>(R.id.rvGame1Body).apply {
            layoutManager = LinearLayoutManager(this.context).apply {
                orientation = LinearLayoutManager.HORIZONTAL
            }
            // Nested scrolling is turned off so that the tag strip does not take over scrolling
            // from the outer list.
            isNestedScrollingEnabled = false
            adapter = GameListLabelAdapter().apply {
                // The tag list always holds exactly one entry, the server name.
                setNewInstance(mutableListOf(item.server_name))
            }
        }
    }
}
