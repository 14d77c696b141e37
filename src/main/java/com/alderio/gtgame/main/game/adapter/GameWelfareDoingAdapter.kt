/*
 * Binds WelfareDoing entries into item_game_welfare_doing rows and fills the limit, status, date
 * and description texts. Tapping a row passes that entry's title and content to
 * toMineRichTextActivityCon.
 */
package com.alderio.gtgame.main.game.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.alderio.gtgame.R
import com.alderio.gtgame.entity.WelfareDoing
import com.alderio.gtgame.main.toMineRichTextActivityCon

/**
 * 游戏-福利列表适配器
 */
class GameWelfareDoingAdapter(
) : BaseQuickAdapter<WelfareDoing, BaseViewHolder>(R.layout.item_game_welfare_doing) {


    init {
        // pos is the adapter position of the tapped row, so getItem(pos) returns the entry that
        // row shows.
        setOnItemClickListener{ _, _, pos->
            val item=getItem(pos)
            toMineRichTextActivityCon(item.title,item.content)
        }
    }

    override fun convert(holder: BaseViewHolder, item: WelfareDoing) {
        holder.setText(R.id.tvWelfareDoingLimit,item.limit_str)
            .setText(R.id.tvWelfareDoingStatus,item.statusStr)
            .setText(R.id.tvWelfareDoingTime,item.show_date)
            .setText(R.id.tvWelfareDoingDesc,item.description)
    }

}
