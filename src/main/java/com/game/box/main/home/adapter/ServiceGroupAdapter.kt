/*
 * Renders each ServiceTitle as a titled group whose body is a nested list of its entries. A new
 * ServiceChildAdapter is built on every bind, so a recycled group shows only its own list, and row
 * taps are handled inside that child adapter.
 */
package com.game.box.main.home.adapter

import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.game.base.entity.ServiceTitle
import com.game.box.R

class ServiceGroupAdapter : BaseQuickAdapter<ServiceTitle, BaseViewHolder>(R.layout.item_game_service_group) {

    override fun convert(holder: BaseViewHolder, item: ServiceTitle) {
        holder.setText(R.id.tvGameServiceGroupTitle, item.title)
            .getView<RecyclerView>(R.id.rvGameServiceGroupBody)
            .apply {
                adapter = ServiceChildAdapter().apply {
                    setNewInstance(item.list)
                }
            }
    }

}
