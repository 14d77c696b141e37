/*
 * Binds member cards of which one is selected, marking it by showing ivMemberMoneyCardSelect and
 * hiding that view on every other card. SelectCardAdapter keeps the selected index and each
 * subclass calls super.convert before filling its own fields, so both the money and the member
 * card layouts must contain that marker view. MemberCenterContentAdapter lists privileges
 * separately.
 */
package com.alderio.gtgame.main.mine.adapter

import android.widget.ImageView
import com.alderio.gtgame.R
import com.alderio.gtgame.entity.CenterConfig
import com.alderio.gtgame.entity.MoneySaving
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.module.lemlin.image.loadImage

/**
 * Cards of which one (selectPosition) is selected, marked by ivMemberMoneyCardSelect.
 */
abstract class SelectCardAdapter<T>(layoutResId: Int) : BaseQuickAdapter<T, BaseViewHolder>(layoutResId) {

    /**
     * Starts at 0, so the first card is selected before any tap; setting it rebinds every card so
     * the old mark is hidden.
     */
    var selectPosition: Int = 0
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    override fun convert(holder: BaseViewHolder, item: T) {
        // Header rows are subtracted so that selectPosition counts data items, e.g. with one
        // header the first card has layoutPosition 1.
        holder.setGone(R.id.ivMemberMoneyCardSelect, holder.layoutPosition - headerLayoutCount != selectPosition)
    }
}

class MemberMoneyCardAdapter : SelectCardAdapter<MoneySaving>(R.layout.item_member_money_card) {
    override fun convert(holder: BaseViewHolder, item: MoneySaving) {
        // Must stay first so the marker is set on every bind.
        super.convert(holder, item)
        // The first-charge block shows only when first_charge is 1; null amounts give just "¥".
        holder.setText(R.id.tvMemberMoneyCardMoney, "¥${item.pay_money ?: ""}")
            .setText(R.id.tvMemberMoneyCardMoney1, "¥${item.first_money ?: ""}")
            .setGone(R.id.clMemberMoneyCardFirst, item.first_charge != 1)
    }
}

/**
 * The money card layout ids are reused here, so item_member_center_card must hold the same ids.
 */
class MemberCenterCardAdapter : SelectCardAdapter<CenterConfig>(R.layout.item_member_center_card) {
    override fun convert(holder: BaseViewHolder, item: CenterConfig) {
        super.convert(holder, item)
        holder.setText(R.id.tvMemberMoneyCardName, item.name)
            .setText(R.id.tvMemberMoneyCardMoney, "¥${item.money}")
    }
}

/**
 * A member privilege: icon, name and description.
 */
class MemberCenterContentAdapter : BaseQuickAdapter<CenterConfig.Content, BaseViewHolder>(R.layout.item_member_center_content) {
    override fun convert(holder: BaseViewHolder, item: CenterConfig.Content) {
        holder.setText(R.id.tvCenterContentName, item.name)
            .setText(R.id.tvCenterContentDesc, item.desc)
            .getView<ImageView>(R.id.ivCenterContentIcon)
            .loadImage(item.icon ?: R.mipmap.ic_80008, R.mipmap.ic_80008, R.mipmap.ic_80008)
    }
}
