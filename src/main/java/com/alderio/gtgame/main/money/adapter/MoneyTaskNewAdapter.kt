/*
 * Binds new-task rows with title, a points count and an action label, and registers the action
 * view for child clicks.
 */
package com.alderio.gtgame.main.money.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.alderio.gtgame.R
import com.alderio.gtgame.entity.MoneyTask

class MoneyTaskNewAdapter: BaseQuickAdapter<MoneyTask, BaseViewHolder>(R.layout.item_money_task_new) {
    init {
        addChildClickViewIds(R.id.tvMoneyTaskNewSubmit)
    }

    override fun convert(holder: BaseViewHolder, item: MoneyTask) {

        holder.setText(R.id.tvMoneyTaskNewName, item.title)
            .setText(R.id.tvMoneyTaskNewCount, "（+${item.points}积分）")
            .setText(R.id.tvMoneyTaskNewSubmit, when(item.verify_rs) { 0 -> "去完成" ; 1 -> "领取" ; else -> "已领取" })
    }
}
