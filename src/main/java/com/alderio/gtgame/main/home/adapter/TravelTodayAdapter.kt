/*
 * Shows each GameGroup as a titled vertical list of its games, drawn by a new Game1Adapter in a
 * nested RecyclerView on every bind.
 */
package com.alderio.gtgame.main.home.adapter

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.alderio.gtgame.R
import com.alderio.gtgame.entity.GameBean
import com.alderio.gtgame.entity.GameGroup
import com.alderio.gtgame.main.game.adapter.Game1Adapter

class TravelTodayAdapter : BaseQuickAdapter<GameGroup, BaseViewHolder>(R.layout.item_travel_today) {
    override fun convert(holder: BaseViewHolder, item: GameGroup) {
        holder.setText(R.id.tvTravelTodayTitle, item.title)
            .getView<RecyclerView>(R.id.rvTravelTodayBody)
            .apply {
                layoutManager = LinearLayoutManager(this.context)
                // The view cache is sized to the group's game count, so a group of 6 keeps all 6
                // child views cached instead of rebinding them.
                setItemViewCacheSize(item.list.size)
                setHasFixedSize(true)
                // Nested scrolling is turned off so that scrolling stays with the outer list.
                isNestedScrollingEnabled = false
                adapter = Game1Adapter<GameBean>().apply {
                    setNewInstance(item.list)
                }
            }
    }
}
