/*
 * Binds play-task rows with name, content, icon and an action label chosen by status. A tap on the
 * row itself opens game details for the item's gid. Taps on the action view go to the host's
 * child-click listener instead; MoneyTaskPlayActivity sends a request there only for status 0 or
 * 2.
 */
package com.alderio.gtgame.main.money.adapter

import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.alderio.gtgame.R
import com.alderio.gtgame.entity.MoneyTaskPlay
import com.alderio.gtgame.main.toGameDetailsActivity
import com.module.lemlin.image.loadImage

class MoneyTaskPlayAdapter: BaseQuickAdapter<MoneyTaskPlay, BaseViewHolder>(R.layout.item_money_task_play) {
    init {
        addChildClickViewIds(R.id.tvMoneyTaskPlayGo)

        // The position indexes the adapter's current data, so getItem returns the row that was
        // tapped.
        setOnItemClickListener { _, _, position ->
            toGameDetailsActivity(getItem(position).gid)
        }
    }

    override fun convert(holder: BaseViewHolder, item: MoneyTaskPlay) {

        holder.setText(R.id.tvMoneyTaskPlayName, item.name)
            .setText(R.id.tvMoneyTaskPlaySub, item.content)
            .setText(R.id.tvMoneyTaskPlayGo, when(item.status) { -1 -> "名额已满" ; 1 -> "进行中" ; 2 -> "领取" ; 3 -> "已完成" ; 4 -> "未开始" ; 5 -> "已结束" ; else -> "报名" })
            .getView<ImageView>(R.id.ivMoneyTaskPlayIcon)
            .loadImage(item.icon)
    }
}
