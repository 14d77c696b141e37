/*
 * Binds one invite record to each row: the user name, the invite name, the coin amount and a
 * circular icon. The icon is loaded from item.icon, with a placeholder image.
 */
package com.alderio.gtgame.main.money.adapter

import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.alderio.gtgame.R
import com.alderio.gtgame.entity.MoneyBossInvite
import com.module.lemlin.image.loadCircleImage

class MoneyBossInviteAdapter: BaseQuickAdapter<MoneyBossInvite, BaseViewHolder>(R.layout.item_money_boss_invite) {
    override fun convert(holder: BaseViewHolder, item: MoneyBossInvite) {

        holder.setText(R.id.tvMoneyBossInviteUserName, item.user_name)
            .setText(R.id.tvMoneyBossInviteName, item.invite_name)
            .setText(R.id.tvMoneyBossInviteCoin, "+${item.coin}")
            .getView<ImageView>(R.id.ivMoneyBossInviteIcon)
            .loadCircleImage(item.icon, placeholder = R.mipmap.ic_test_1)
    }
}
