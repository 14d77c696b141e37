/*
 * Renders each server-opening entry as a row showing its time, server name and a reminder button,
 * and registers that button so the host screen receives its clicks through the adapter's
 * child-click listener. The time label is built from create_time in seconds, falling back to a
 * preset string, and the button's visibility, enabled state and text all come from game_id, type
 * and remind_rs.
 */
package com.game.box.main.game.adapter

import android.widget.TextView
import com.blankj.utilcode.util.TimeUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.game.base.entity.GameService1
import com.game.box.R

/**
 * Description: 游戏开服
 */
class GameServiceAdapter : BaseQuickAdapter<GameService1, BaseViewHolder>(R.layout.item_game_service_remind) {
    init {
        addChildClickViewIds(R.id.tvGameServiceRemindStatus)
    }

    override fun convert(holder: BaseViewHolder, item: GameService1) {
        //开服时间
        val date = try {
            // create_time is read as seconds and scaled to milliseconds, so 60 becomes 60000; any
            // parse failure drops to the catch and the time label is left empty.
            val createTime = item.create_time.toLong() * 1000L
            // Entries opened today show a tab-spaced today prefix plus HH:mm, while all other days
            // show the preformatted time1 as is.
            if (TimeUtils.isToday(createTime)) "今\t日\t\t" + TimeUtils.millis2String(item.create_time.toLong() * 1000L, TimeUtils.getSafeDateFormat("HH:mm")) else item.time1
        } catch (e: Exception) {
            ""
        }
        holder.setText(R.id.tvGameServiceRemindTime, date)
            .setText(R.id.tvGameServiceRemindLabel, item.server_name)
            .setGone(R.id.tvGameServiceRemindStatus, item.game_id.isEmpty())
        // Only type 0 is clickable; type 1 reads as already opened, and any other type shows
        // remind or cancel-remind by remind_rs, 0 meaning not yet reminded.
        holder.getView<TextView>(R.id.tvGameServiceRemindStatus).apply {
            isEnabled = item.type == 0
            text = if (item.type == 1) "已开服" else if (item.remind_rs == 0) "提醒" else "取消提醒"
        }
    }
}
