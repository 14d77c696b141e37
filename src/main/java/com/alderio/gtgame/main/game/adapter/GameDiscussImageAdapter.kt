/*
 * Shows each image URL as a 70dp-tall thumbnail with 5dp rounded corners, building the cell view
 * in code instead of inflating a layout, so convert can treat the holder's item view itself as the
 * ImageView.
 */
package com.alderio.gtgame.main.game.adapter

import android.view.ViewGroup
import android.widget.ImageView
import com.blankj.utilcode.util.ConvertUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.alderio.gtgame.custom.createViewGameImage
import com.module.lemlin.image.loadRoundImage

class GameDiscussImageAdapter : BaseQuickAdapter<String, BaseViewHolder>() {

    override fun onCreateDefViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        val view = createViewGameImage(context, height = ConvertUtils.dp2px(70f))
        return BaseViewHolder(view)
    }

    override fun convert(holder: BaseViewHolder, item: String) {
        val ivGameDiscussImage = holder.itemView as ImageView
        // Crop scaling makes any aspect ratio fill the fixed-height cell before the corners are
        // rounded.
        ivGameDiscussImage.scaleType = ImageView.ScaleType.CENTER_CROP
        ivGameDiscussImage.loadRoundImage(item, ConvertUtils.dp2px(5f))
    }
}
