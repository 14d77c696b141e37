/*
 * Lists delivery addresses from item_address_list, with the edit icon as a child click and the
 * default marker shown only for the default address.
 */
package com.alderio.gtgame.main.mine.adapter

import com.alderio.gtgame.R
import com.alderio.gtgame.entity.UserAddress
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

/**
 * A delivery address with its edit button ivAddressEdit; the default one is marked.
 */
class MineAddressAdapter : BaseQuickAdapter<UserAddress, BaseViewHolder>(R.layout.item_address_list) {

    init {
        // Edit taps go to the adapter's child-click listener.
        addChildClickViewIds(R.id.ivAddressEdit)
    }

    override fun convert(holder: BaseViewHolder, item: UserAddress) {
        // The marker shows only when moren is exactly "1"; null or any other value hides it.
        holder.setText(R.id.tvAddressName, item.consignee)
            .setText(R.id.tvAddressPhone, item.mobile)
            .setText(R.id.tvAddressDetails, item.uaddress)
            .setGone(R.id.tvAddressIsDefault, item.moren != "1")
    }
}
