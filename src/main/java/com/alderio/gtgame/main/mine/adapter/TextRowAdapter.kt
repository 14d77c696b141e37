/*
 * Shows record rows on the item_game_discuss_reply layout, filling title, time and text from a
 * Triple built by each subclass's lambda and always hiding the avatar view. The subclasses differ
 * only in which fields they pick.
 */
package com.alderio.gtgame.main.mine.adapter

import com.alderio.gtgame.R
import com.alderio.gtgame.entity.MineDiscuss
import com.alderio.gtgame.entity.MineLottery
import com.alderio.gtgame.entity.MineOrder
import com.alderio.gtgame.entity.UserMessage
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

/**
 * A record row (title, time, text) on the item_game_discuss_reply layout, without the avatar.
 */
open class TextRowAdapter<T>(private val row: (T) -> Triple<String?, String?, String?>) :
    BaseQuickAdapter<T, BaseViewHolder>(R.layout.item_game_discuss_reply) {

    override fun convert(holder: BaseViewHolder, item: T) {
        // The order is title, time, text; a lambda that swaps two would put them in the wrong
        // views without any error.
        val (title, time, text) = row(item)
        // The avatar is hidden on every bind, so recycled rows never show one.
        holder.setText(R.id.tvDiscussReplyUserName, title)
            .setText(R.id.tvDiscussReplyTime, time)
            .setText(R.id.tvDiscussReplyContent, text)
            .setGone(R.id.ivDiscussReplyUserHead, true)
    }
}

class MineMessageAdapter : TextRowAdapter<UserMessage>({ Triple(it.name, it.time, it.content) })

class MineDiscussAdapter : TextRowAdapter<MineDiscuss>({ Triple(it.game_name, it.time, it.content) })

class MineRecordLotteryAdapter : TextRowAdapter<MineLottery>({ Triple(it.name, it.create_time, it.content) })

/** The amount as the order states it (a plain number is cash, in ¥) and the order's status in words. */
class MineRecordBillAdapter : TextRowAdapter<MineOrder>({
    // A money value that parses as a number gets "¥", e.g. "30" with status_str "paid" gives
    // "¥30\tpaid"; anything else is shown as it is, and a null money or status becomes empty.
    Triple(it.title, it.create_time, "${if (it.money?.toDoubleOrNull() != null) "¥" else ""}${it.money ?: ""}\t${it.status_str ?: ""}")
})
