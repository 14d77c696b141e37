/*
 * Binds mall goods to rows showing the goods name, the price and a thumbnail loaded from
 * goods_thumb.
 */
package com.game.box.main.money.adapter

import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.game.base.entity.MoneyTaskMall
import com.game.base.image.loadImage
import com.game.box.R

class MoneyTaskMallAdapter :
    BaseQuickAdapter<MoneyTaskMall, BaseViewHolder>(R.layout.item_money_task_mall) {
    override fun convert(holder: BaseViewHolder, item: MoneyTaskMall) {
        holder.setText(R.id.tvMoneyTaskMallName, item.goods_name)
            .setText(
                R.id.tvMoneyTaskMallPoint,
                StringBuilder(item.market_price).append("积分")
            )
            .getView<ImageView>(R.id.ivMoneyTaskMallIcon)
            .loadImage(item.goods_thumb)
    }
}
