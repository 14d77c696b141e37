/*
 * Lists server openings with their time and server name, plus a remind button whose taps are
 * delivered through the child-click listener registered in init. The button is hidden when game_id
 * is empty.
 */
package com.alderio.gtgame.main.game.adapter

import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.alderio.gtgame.R
import com.alderio.gtgame.entity.GameService1

class GameServiceAdapter : BaseQuickAdapter<GameService1, BaseViewHolder>(R.layout.item_game_service_remind) {

    init {
        addChildClickViewIds(R.id.tvGameServiceRemindStatus)
    }

    override fun convert(holder: BaseViewHolder, item: GameService1) {
        holder.setText(R.id.tvGameServiceRemindTime, item.time1)
            .setText(R.id.tvGameServiceRemindLabel, item.server_name)
            .setGone(R.id.tvGameServiceRemindStatus, item.game_id.isEmpty())
        // 提醒按钮
        val tvGameServiceRemindStatus = holder.getView<TextView>(R.id.tvGameServiceRemindStatus)
        // The button is enabled only for type 0; type 1 shows the opened text while disabled.
        tvGameServiceRemindStatus.isEnabled = item.type == 0
        tvGameServiceRemindStatus.text = when {
            item.type == 1 -> "已开服"
            // For type 0, remind_rs of 0 shows the remind text and any other value shows the
            // cancel text, so the label reflects remind_rs as of the last bind.
            item.remind_rs == 0 -> "提醒"
            else -> "取消提醒"
        }
    }
}
