/*
 * Shows each home sort's name on the item_home_sort layout.
 */
package com.alderio.gtgame.main.home.adapter

import com.alderio.gtgame.R
import com.alderio.gtgame.entity.HomeSort
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

/**
 * A sort name in the type 10 grid of the home page.
 */
class HomeSortAdapter : BaseQuickAdapter<HomeSort, BaseViewHolder>(R.layout.item_home_sort) {
    override fun convert(holder: BaseViewHolder, item: HomeSort) {
        holder.setText(R.id.tvHomeSortName, item.name)
    }
}
