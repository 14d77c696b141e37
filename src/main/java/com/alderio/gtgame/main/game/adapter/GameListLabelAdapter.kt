/*
 * Renders short label strings as TextViews built in code, in one of two styles fixed at
 * construction. Style 0 is plain 12sp text whose colour depends on the label's position; any other
 * style is padded 11sp white text on a background chosen by position. The view factory and convert
 * both branch on the same style value, so a new style has to be handled in both places.
 */
package com.alderio.gtgame.main.game.adapter

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.ConvertUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.alderio.gtgame.R

/**
 * 列表标签Adapter
 */
class GameListLabelAdapter(val style: Int = 0) : BaseQuickAdapter<String, BaseViewHolder>() {

    override fun onCreateDefViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        return BaseViewHolder(createListLabelView(context, style))
    }

    override fun convert(holder: BaseViewHolder, item: String) {
        val itemView = holder.itemView as TextView
        if (style == 0) {
            // Positions 0 and 1 each get their own colour and every later position shares
            // colorMain; labels [a, b, c, d] colour c and d alike. Since layoutPosition drives the
            // choice, reordering labels changes their colours.
            itemView.setTextColor(when (holder.layoutPosition) {
                0 -> ColorUtils.getColor(R.color.FF_DE5256)
                1 -> ColorUtils.getColor(R.color.FF_E0B35D)
                else -> ColorUtils.getColor(R.color.colorMain)
            })
        } else {
            // Backgrounds follow the same first, second, rest rule as the colours in style 0.
            itemView.setBackgroundResource(when (holder.layoutPosition) {
                0 -> R.drawable.bg_radius_02dp_label_1
                1 -> R.drawable.bg_radius_02dp_label_2
                else -> R.drawable.bg_radius_02dp_label_3
            })
        }
        itemView.text = item
    }

    private fun createListLabelView(context: Context, style: Int = 0): View {
        val textView = TextView(context)
        val layoutParams = FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        // The 8dp right margin spaces labels laid out in a row; the last label carries it too.
        layoutParams.rightMargin = ConvertUtils.dp2px(8f)
        textView.layoutParams = layoutParams
        if (style == 0) {
            textView.setPadding(0, 0, 0, 0)
        } else {
            textView.setPadding(ConvertUtils.dp2px(4f), ConvertUtils.dp2px(1.5f), ConvertUtils.dp2px(4f), ConvertUtils.dp2px(1.5f))
        }
        textView.textSize = if (style == 0) 12f else 11f
        textView.setTextColor(ColorUtils.getColor(if (style == 0) R.color.FF_999999 else R.color.white))
        return textView
    }
}
