/*
 * Binds each experience row to two text fields, the game name and bind_coin, both set as they are
 * with no formatting.
 */
package com.alderio.gtgame.main.money.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.alderio.gtgame.R
import com.alderio.gtgame.entity.MoneyExperience

class MoneyExperienceAdapter: BaseQuickAdapter<MoneyExperience, BaseViewHolder>(R.layout.item_money_experience) {
    override fun convert(holder: BaseViewHolder, item: MoneyExperience) {

        holder.setText(R.id.tvMoneyExperienceGameName, item.gameName)
            .setText(R.id.tvMoneyExperienceCoin, item.bind_coin)
    }
}
