/*
 * Shows each GameGroup as a titled section whose list of games is laid out in a nested
 * three-column grid, with a fresh Game3Adapter created on every bind.
 */
package com.alderio.gtgame.main.game.adapter

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.alderio.gtgame.R
import com.alderio.gtgame.entity.GameGroup

class GameFeaturedAdapter : BaseQuickAdapter<GameGroup, BaseViewHolder>(R.layout.item_game_featured) {
    override fun convert(holder: BaseViewHolder, item: GameGroup) {
        // 标题
        holder.setText(R.id.tvGameFeaturedTitle, item.title)
        // 内容
        val rvGameFeaturedBody = holder.getView<RecyclerView>(R.id.rvGameFeaturedBody)
        rvGameFeaturedBody.layoutManager = GridLayoutManager(rvGameFeaturedBody.context, 3)
        // Caching as many views as the group has games lets off-screen grid cells be kept without
        // rebinding them.
        rvGameFeaturedBody.setItemViewCacheSize(item.list.size)
        // The inner grid does not take part in nested scrolling, so scroll gestures are handled by
        // the outer list.
        rvGameFeaturedBody.isNestedScrollingEnabled = false
        val adapter = Game3Adapter()
        adapter.setNewInstance(item.list)
        rvGameFeaturedBody.adapter = adapter
    }
}
