/*
 * Shows each SearchDefault as a titled group whose games are drawn by a Game3Adapter in a nested
 * RecyclerView.
 */
package com.alderio.gtgame.main.home.adapter

import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.alderio.gtgame.R
import com.alderio.gtgame.entity.SearchDefault
import com.alderio.gtgame.main.game.adapter.Game3Adapter

class HomeSearchGuessAdapter : BaseQuickAdapter<SearchDefault, BaseViewHolder>(
    R.layout.item_search_guess
) {
    override fun convert(holder: BaseViewHolder, item: SearchDefault) {
        holder.setText(R.id.tvSearchGuessTable, item.name)
        holder.getView<RecyclerView>(R.id.rvSearchGuessBody).apply {
            // A new child adapter is made on every bind, so a recycled row never shows a previous
            // group's games.
            adapter = Game3Adapter().apply {
                setNewInstance(item.list)
            }
        }
    }
}
