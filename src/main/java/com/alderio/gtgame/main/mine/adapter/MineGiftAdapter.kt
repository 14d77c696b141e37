/*
 * Lists the user's gift codes as button rows, with the copy button reporting child clicks.
 */
package com.alderio.gtgame.main.mine.adapter

import com.alderio.gtgame.R
import com.alderio.gtgame.entity.GameGift
import com.alderio.gtgame.main.home.adapter.ButtonRowAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

/**
 * A gift code of mine with its copy button tvGameGiftCopy.
 */
class MineGiftAdapter : ButtonRowAdapter<GameGift>(R.id.tvGameGiftCopy) {
    override fun convert(holder: BaseViewHolder, item: GameGift) {
        // The name and card_no share the text view on two lines; nulls become empty.
        holder.setButtonRow(item.icon, "${item.name ?: ""}\n${item.card_no ?: ""}", "复制")
    }
}
