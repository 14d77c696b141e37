/*
 * Binds task entries to rows showing the name, the points followed by the points label, a
 * subtitle, an icon and a go button whose text depends on verify_rs.
 */
package com.game.box.main.money.adapter

import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.game.base.entity.MoneyTask
import com.game.base.image.loadImage
import com.game.box.R

class MoneyTaskListAdapter : BaseQuickAdapter<MoneyTask, BaseViewHolder>(
    R.layout.item_money_task_list
) {

    init {
        // Registers the go button so that taps on it reach the host's item-child click listener.
        addChildClickViewIds(R.id.tvMoneyTaskListGo)
    }

    override fun convert(holder: BaseViewHolder, item: MoneyTask) {
        holder.setText(R.id.tvMoneyTaskListName, item.name)
            .setText(R.id.tvMoneyTaskListPoints, "+${item.points}积分")
            .setText(R.id.tvMoneyTaskListSub, item.title)
            .setText(
                R.id.tvMoneyTaskListGo,
                when (item.verify_rs) {
                    0 -> "去完成"
                    1 -> "领取"
                    else -> "已领取"
                }
            )
            .getView<ImageView>(R.id.ivMoneyTaskListIcon)
            .loadImage(item.icon)
    }
}
