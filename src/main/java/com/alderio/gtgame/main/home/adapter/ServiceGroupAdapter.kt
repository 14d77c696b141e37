/*
 * Renders each ServiceTitle as a titled group whose GameService list goes to a new
 * ServiceChildAdapter in the nested RecyclerView; that child adapter opens game details when a row
 * is tapped.
 */
package com.alderio.gtgame.main.home.adapter

import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.alderio.gtgame.R
import com.alderio.gtgame.entity.ServiceTitle

class ServiceGroupAdapter: BaseQuickAdapter<ServiceTitle, BaseViewHolder>(R.layout.item_game_service_group) {
    override fun convert(holder: BaseViewHolder, item: ServiceTitle) {
        holder
            .setText(R.id.tvGameServiceGroupTitle, item.title)
            .getView<RecyclerView>(R.id.rvGameServiceGroupBody)
            .apply {
                adapter = ServiceChildAdapter().apply {
                    setNewInstance(item.list)
                }
            }
    }
}
