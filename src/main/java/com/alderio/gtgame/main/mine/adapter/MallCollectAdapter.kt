/*
 * Shows a collected mall item from item_mall_collect: its name, price and thumbnail.
 */
package com.alderio.gtgame.main.mine.adapter

import android.widget.ImageView
import com.alderio.gtgame.R
import com.alderio.gtgame.entity.MallGoods
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.module.lemlin.image.loadImage

/**
 * A collected mall goods item: image, name and price in points.
 */
class MallCollectAdapter : BaseQuickAdapter<MallGoods, BaseViewHolder>(R.layout.item_mall_collect) {
    override fun convert(holder: BaseViewHolder, item: MallGoods) {
        // A null market_price shows only 积分; goods_thumb is passed to loadImage with no fallback
        // image.
        holder.setText(R.id.tvMallCollectName, item.goods_name)
            .setText(R.id.tvMallCollectPoint, "${item.market_price ?: ""}积分")
            .getView<ImageView>(R.id.ivMallCollectIcon)
            .loadImage(item.goods_thumb)
    }
}
