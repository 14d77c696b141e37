/*
 * Binds each HomeNav entry as a name label plus an icon loaded from item.icon; the featured feed's
 * nav strip creates this adapter on each bind and attaches the click handling there.
 */
package com.game.box.main.home.adapter

import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.game.base.entity.HomeNav
import com.game.base.image.loadImage
import com.game.box.R

class HomeNavAdapter : BaseQuickAdapter<HomeNav, BaseViewHolder>(R.layout.item_home_nav) {

    override fun convert(holder: BaseViewHolder, item: HomeNav) {
        holder.setText(R.id.tvHomeNavName, item.name)
            .getView<ImageView>(R.id.ivHomeNavIcon)
            .let { it.loadImage(item.icon) }
    }

}
