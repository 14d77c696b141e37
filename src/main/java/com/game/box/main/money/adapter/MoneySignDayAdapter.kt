/*
 * Binds each sign-in config to a row labelled with its day count followed by the day character;
 * for example, day 3 shows "3天".
 */
package com.game.box.main.money.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.game.base.entity.SignConfig
import com.game.box.R

class MoneySignDayAdapter :
    BaseQuickAdapter<SignConfig, BaseViewHolder>(R.layout.item_money_sign_day) {
    override fun convert(holder: BaseViewHolder, item: SignConfig) {
        holder.setText(R.id.tvMoneySignDayName, "${item.day}天")
    }
}
