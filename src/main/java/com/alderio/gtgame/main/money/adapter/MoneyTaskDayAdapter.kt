/*
 * Binds daily-task rows with name, title and icon. No child views are registered, so only
 * whole-row clicks set by a host can react.
 */
package com.alderio.gtgame.main.money.adapter

import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.alderio.gtgame.R
import com.alderio.gtgame.entity.MoneyTaskList
import com.module.lemlin.image.loadImage

class MoneyTaskDayAdapter: BaseQuickAdapter<MoneyTaskList, BaseViewHolder>(R.layout.item_money_task_day) {
    override fun convert(holder: BaseViewHolder, item: MoneyTaskList) {

        holder.setText(R.id.tvMoneyTaskDayName, item.name)
            .setText(R.id.tvMoneyTaskDaySub, item.title)
            .getView<ImageView>(R.id.ivMoneyTaskDayIcon)
            .loadImage(item.icon)
    }
}
