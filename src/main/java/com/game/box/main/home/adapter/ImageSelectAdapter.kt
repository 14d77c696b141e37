/*
 * Shows each item, of any type, as an image with 5dp corners converted to pixels; item goes
 * straight to loadRoundImage, so that function decides which sources work.
 */
package com.game.box.main.home.adapter

import android.widget.ImageView
import com.blankj.utilcode.util.ConvertUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.game.base.image.loadRoundImage
import com.game.box.R

class ImageSelectAdapter : BaseQuickAdapter<Any, BaseViewHolder>(R.layout.item_image_select) {

    override fun convert(holder: BaseViewHolder, item: Any) {
        holder.getView<ImageView>(R.id.ivImageSelectIcon)
            .apply {
                loadRoundImage(item, ConvertUtils.dp2px(5F))
            }
    }

}
