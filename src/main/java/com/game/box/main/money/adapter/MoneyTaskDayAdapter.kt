/*
 * Binds daily task entries to rows showing the name, the title as a subtitle and an icon loaded
 * from the item's icon value. The adapter registers no child-click views, so the rows have no tap
 * handling of their own.
 */
package com.game.box.main.money.adapter

import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.game.base.entity.MoneyTaskList
import com.game.base.image.loadImage
import com.game.box.R

class MoneyTaskDayAdapter :
    BaseQuickAdapter<MoneyTaskList, BaseViewHolder>(R.layout.item_money_task_day) {
    override fun convert(holder: BaseViewHolder, item: MoneyTaskList) {
        holder.setText(R.id.tvMoneyTaskDayName, item.name)
            .setText(R.id.tvMoneyTaskDaySub, item.title)
            .getView<ImageView>(R.id.ivMoneyTaskDayIcon)
            .loadImage(item.icon)
    }
}
