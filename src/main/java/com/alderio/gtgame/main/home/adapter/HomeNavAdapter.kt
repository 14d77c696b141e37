/*
 * Binds each HomeNav to a row showing its name and an icon loaded from item.icon; the type -2 row
 * of HomeFeaturedAdapter hosts it and attaches the click handling.
 */
package com.alderio.gtgame.main.home.adapter

import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.alderio.gtgame.R
import com.alderio.gtgame.entity.HomeNav
import com.module.lemlin.image.loadImage

class HomeNavAdapter : BaseQuickAdapter<HomeNav, BaseViewHolder>(R.layout.item_home_nav) {
    override fun convert(holder: BaseViewHolder, item: HomeNav) {
        holder.setText(R.id.tvHomeNavName, item.name).getView<ImageView>(R.id.ivHomeNavIcon)
            .loadImage(item.icon)
    }
}
