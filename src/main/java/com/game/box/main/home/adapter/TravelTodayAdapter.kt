/*
 * Renders each GameGroup as a title over a vertical nested list of its games, drawn by a new
 * Game1Adapter on every bind.
 */
package com.game.box.main.home.adapter

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.game.base.entity.GameGroup
import com.game.box.R
import com.game.box.main.game.adapter.Game1Adapter

class TravelTodayAdapter : BaseQuickAdapter<GameGroup, BaseViewHolder>(R.layout.item_travel_today) {

    override fun convert(holder: BaseViewHolder, item: GameGroup) {
        holder.setText(R.id.tvTravelTodayTitle, item.title)
            .getView<RecyclerView>(R.id.rvTravelTodayBody)
            .apply {
                layoutManager = LinearLayoutManager(context)
                // Caches as many offscreen views as the group has games, so a group of 6 keeps all
                // 6 without rebinding when they scroll back.
                setItemViewCacheSize(item.list.size)
                // Tells the RecyclerView that adapter content changes do not alter its own size.
                setHasFixedSize(true)
                isNestedScrollingEnabled = false
                adapter = Game1Adapter().apply {
                    setNewInstance(item.list)
                }
            }
    }

}
