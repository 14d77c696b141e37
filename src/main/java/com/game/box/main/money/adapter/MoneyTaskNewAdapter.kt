/*
 * Binds tasks to rows showing the title, the points inside full-width brackets, and a submit
 * button whose label depends on verify_rs.
 */
package com.game.box.main.money.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.game.base.entity.MoneyTask
import com.game.box.R

class MoneyTaskNewAdapter : BaseQuickAdapter<MoneyTask, BaseViewHolder>(
    R.layout.item_money_task_new
) {

    init {
        // Registers the submit button so that taps on it reach the host's item-child click
        // listener.
        addChildClickViewIds(R.id.tvMoneyTaskNewSubmit)
    }

    override fun convert(holder: BaseViewHolder, item: MoneyTask) {
        holder.setText(R.id.tvMoneyTaskNewName, item.title)
            .setText(R.id.tvMoneyTaskNewCount, "（+${item.points}积分）")
            .setText(
                R.id.tvMoneyTaskNewSubmit, when (item.verify_rs) {
                    0 -> "去完成"
                    1 -> "领取"
                    else -> "已领取"
                }
            )
    }

}
