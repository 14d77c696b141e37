/*
 * Shows home adverts as rounded images, each a full-width, 100 dp high ImageView built in code
 * with no layout file.
 */
package com.alderio.gtgame.main.home.adapter

import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.alderio.gtgame.R
import com.blankj.utilcode.util.ConvertUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.alderio.gtgame.entity.HomeAdv
import com.module.lemlin.image.loadRoundImage

/**
 * An advert image of the type -1 row of the home page (the image view is built in code).
 */
class HomeAdvAdapter : BaseQuickAdapter<HomeAdv, BaseViewHolder>() {

    override fun onCreateDefViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder =
        BaseViewHolder(ImageView(context).apply {
            // RecyclerView.LayoutParams are set directly, since the item view is the ImageView
            // itself.
            layoutParams = RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ConvertUtils.dp2px(100f))
            scaleType = ImageView.ScaleType.CENTER_CROP
        })

    /**
     * A null image uses ic_80003, and the corner radius is 10 dp converted to pixels.
     */
    override fun convert(holder: BaseViewHolder, item: HomeAdv) {
        (holder.itemView as ImageView).loadRoundImage(item.image ?: R.mipmap.ic_80003, ConvertUtils.dp2px(10f), R.mipmap.ic_80003, R.mipmap.ic_80003)
    }
}
