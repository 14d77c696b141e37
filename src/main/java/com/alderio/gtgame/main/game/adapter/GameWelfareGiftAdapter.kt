/*
 * Binds WelfareGift entries into item_game_welfare_gift rows that show the card name and content,
 * and draws the claim button as claimed or unclaimed from is_draw. Clicks on that button go to the
 * adapter's child click listener, which this class does not set.
 */
package com.alderio.gtgame.main.game.adapter

import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.alderio.gtgame.R
import com.alderio.gtgame.entity.WelfareGift

/**
 * 游戏-福利-礼包列表
 */
class GameWelfareGiftAdapter(

) : BaseQuickAdapter<WelfareGift, BaseViewHolder>(R.layout.item_game_welfare_gift) {


    init {
        addChildClickViewIds(R.id.tvWelfareGiftGet)
    }

    override fun convert(holder: BaseViewHolder, item: WelfareGift) {
        holder.setText(R.id.tvWelfareGiftName,item.cardname)
            .setText(R.id.tvWelfareGiftContent,item.content)


        holder.getView<TextView>(R.id.tvWelfareGiftGet)
            .apply {
                // Only an is_draw of 1 counts as claimed. Any other value, 0 for example, gives
                // the 领取 label on bg_radius_20dp_main.
                text= if(item.is_draw==1) "已领取" else "领取"
                setBackgroundResource(if(item.is_draw==1) R.drawable.bg_radius_20dp_gray2 else R.drawable.bg_radius_20dp_main)
            }
    }

}
