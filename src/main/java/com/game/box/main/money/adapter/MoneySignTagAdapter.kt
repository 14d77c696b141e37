/*
 * Binds sign-in configs to reward tags whose text and icon both depend on status.
 */
package com.game.box.main.money.adapter

import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.game.base.entity.SignConfig
import com.game.box.R

class MoneySignTagAdapter :
    BaseQuickAdapter<SignConfig, BaseViewHolder>(R.layout.item_money_sign_tag) {
    override fun convert(holder: BaseViewHolder, item: SignConfig) {
        holder.setText(
            R.id.tvMoneySignTagName,
            if (item.status == 0) "+${item.points}" else "已领"
        ).getView<ImageView>(R.id.ivMoneySignTagIcon)
            .setImageResource(
                if (item.status == 0) R.mipmap.ic_30016 else R.mipmap.ic_30015
            )
    }
}
