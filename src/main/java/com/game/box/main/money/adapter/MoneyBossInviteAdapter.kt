/*
 * Binds each invite record to a row showing the user name, the invite name and the coin amount
 * with a plus sign in front; for example, coin 5 shows "+5". The icon loads as a circle and falls
 * back to ic_test_1 if loading fails.
 */
package com.game.box.main.money.adapter

import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.game.base.entity.MoneyBossInvite
import com.game.base.image.loadCircleImage
import com.game.box.R

class MoneyBossInviteAdapter :
    BaseQuickAdapter<MoneyBossInvite, BaseViewHolder>(R.layout.item_money_boss_invite) {
    override fun convert(holder: BaseViewHolder, item: MoneyBossInvite) {
        holder.setText(R.id.tvMoneyBossInviteUserName, item.user_name)
            .setText(R.id.tvMoneyBossInviteName, item.invite_name)
            .setText(R.id.tvMoneyBossInviteCoin, "+${item.coin}")
            .getView<ImageView>(R.id.ivMoneyBossInviteIcon)
            .loadCircleImage(item.icon, error = R.mipmap.ic_test_1)
    }
}
