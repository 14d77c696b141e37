/*
 * Binds shared-recharge rows with name, a description, a display time and an icon, and exposes a
 * submit view so the host can receive clicks on it.
 */
package com.alderio.gtgame.main.money.adapter

import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.alderio.gtgame.R
import com.alderio.gtgame.entity.MoneyBossShared
import com.module.lemlin.image.loadImage

class MoneyBossSharedAdapter: BaseQuickAdapter<MoneyBossShared, BaseViewHolder>(R.layout.item_money_boss_shared) {
    init {
        // Only registered ids are sent to a host's child-click listener. Without this line, taps
        // on the submit view reach no listener.
        addChildClickViewIds(R.id.tvMoneyBossSharedSubmit)
    }

    override fun convert(holder: BaseViewHolder, item: MoneyBossShared) {

        holder.setText(R.id.tvMoneyBossSharedName, item.name)
            .setText(R.id.tvMoneyBossSharedDesc, "充值${item.money}元好友得${item.send_money}元")
            .setText(R.id.tvMoneyBossSharedTime, item.show_time)
            .getView<ImageView>(R.id.ivMoneyBossSharedIcon)
            .loadImage(item.icon)
    }
}
