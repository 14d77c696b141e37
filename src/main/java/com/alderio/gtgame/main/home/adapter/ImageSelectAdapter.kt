/*
 * Shows a list of image sources of any type, each in a rounded ImageView with a 5dp radius; the
 * item is passed to loadRoundImage unchanged.
 */
package com.alderio.gtgame.main.home.adapter

import android.widget.ImageView
import com.blankj.utilcode.util.ConvertUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.alderio.gtgame.R
import com.module.lemlin.image.loadRoundImage

class ImageSelectAdapter: BaseQuickAdapter<Any , BaseViewHolder>(R.layout.item_image_select) {
    override fun convert(holder: BaseViewHolder, item: Any) {
        holder.getView<ImageView>(R.id.ivImageSelectIcon).loadRoundImage(item, radius = ConvertUtils.dp2px(5f))
    }
}
