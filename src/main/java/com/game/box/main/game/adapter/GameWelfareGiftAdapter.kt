/*
 * Binds each gift row to its name and content and registers the claim button as a child-click view
 * so the host handles claiming. Button text and background both switch on is_draw, with 1 meaning
 * already claimed.
 */
package com.game.box.main.game.adapter

import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.game.base.entity.WelfareGift
import com.game.box.R

/**
 * Description: 游戏礼包
 */
class GameWelfareGiftAdapter : BaseQuickAdapter<WelfareGift, BaseViewHolder>(R.layout.item_game_welfare_gift) {
    init {
        addChildClickViewIds(R.id.tvWelfareGiftGet)
    }

    override fun convert(holder: BaseViewHolder, item: WelfareGift) {
        holder.setText(R.id.tvWelfareGiftName, item.cardname)
            .setText(R.id.tvWelfareGiftContent, item.content)
        holder.getView<TextView>(R.id.tvWelfareGiftGet).apply {
            // Any is_draw other than 1, including 0, shows the claim label with the main-colour
            // background.
            text = if (item.is_draw == 1) "已领取" else "领取"
            setBackgroundResource(if (item.is_draw == 1) R.drawable.bg_radius_20dp_gray2 else R.drawable.bg_radius_20dp_main)
        }
    }
}
