/*
 * Binds each sign-in config to a single label: its day value followed by a fixed day suffix.
 */
package com.alderio.gtgame.main.money.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.alderio.gtgame.R
import com.alderio.gtgame.entity.SignConfig

class MoneySignDayAdapter: BaseQuickAdapter<SignConfig, BaseViewHolder>(R.layout.item_money_sign_day) {
    override fun convert(holder: BaseViewHolder, item: SignConfig) {

        holder.setText(R.id.tvMoneySignDayName, "${item.day}天")
    }
}
