/*
 * Binds mall goods rows with the goods name, the price and the thumbnail loaded from goods_thumb.
 */
package com.alderio.gtgame.main.money.adapter

import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.alderio.gtgame.R
import com.alderio.gtgame.entity.MoneyTaskMall
import com.module.lemlin.image.loadImage

class MoneyTaskMallAdapter: BaseQuickAdapter<MoneyTaskMall, BaseViewHolder>(R.layout.item_money_task_mall) {
    override fun convert(holder: BaseViewHolder, item: MoneyTaskMall) {

        holder.setText(R.id.tvMoneyTaskMallName, item.goods_name)
            .setText(R.id.tvMoneyTaskMallPrice, item.market_price.plus("积分"))
            .getView<ImageView>(R.id.ivMoneyTaskMallIcon)
            .loadImage(item.goods_thumb)
    }
}
