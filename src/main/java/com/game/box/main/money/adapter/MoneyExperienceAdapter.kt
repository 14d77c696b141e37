/*
 * Binds each experience record to a row showing its game name and its bind_coin value as text; no
 * views are registered for child clicks.
 */
package com.game.box.main.money.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.game.base.entity.MoneyExperience
import com.game.box.R

class MoneyExperienceAdapter :
    BaseQuickAdapter<MoneyExperience, BaseViewHolder>(R.layout.item_money_experience) {
    override fun convert(holder: BaseViewHolder, item: MoneyExperience) {
        holder.setText(R.id.tvMoneyExperienceGameName, item.gameName)
            .setText(R.id.tvMoneyExperienceCoin, item.bind_coin)
    }
}
