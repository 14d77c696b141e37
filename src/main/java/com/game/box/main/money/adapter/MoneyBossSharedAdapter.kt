/*
 * Binds shared-reward offers to rows showing the name, a description built from money and
 * send_money, the show_time text and an icon.
 */
package com.game.box.main.money.adapter

import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.game.base.entity.MoneyBossShared
import com.game.base.image.loadImage
import com.game.box.R

class MoneyBossSharedAdapter :
    BaseQuickAdapter<MoneyBossShared, BaseViewHolder>(R.layout.item_money_boss_shared) {

    init {
        // Registers the submit view for child clicks, so taps on it reach the item-child click
        // listener of the screen that uses this adapter.
        addChildClickViewIds(R.id.tvMoneyBossSharedSubmit)
    }

    override fun convert(holder: BaseViewHolder, item: MoneyBossShared) {
        holder.setText(R.id.tvMoneyBossSharedName, item.name)
            .setText(
                R.id.tvMoneyBossSharedDesc,
                "充值${item.money}元好友得${item.send_money}元"
            )
            .setText(R.id.tvMoneyBossSharedTime, item.show_time)
            .getView<ImageView>(R.id.ivMoneyBossSharedIcon)
            .loadImage(item.icon)
    }
}
