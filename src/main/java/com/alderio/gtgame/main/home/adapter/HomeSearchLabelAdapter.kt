/*
 * Shows search keywords as rounded chips built in code, each a TextView with Flexbox params so the
 * list can wrap them. The right and bottom margins space the chips out within and between wrapped
 * lines.
 */
package com.alderio.gtgame.main.home.adapter

import android.view.ViewGroup
import android.widget.TextView
import com.alderio.gtgame.R
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.ConvertUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.google.android.flexbox.FlexboxLayoutManager

/**
 * Search keyword chips for a FlexboxLayoutManager list (its items need Flexbox layout params).
 */
class HomeSearchLabelAdapter : BaseQuickAdapter<String, BaseViewHolder>() {

    override fun onCreateDefViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        // Sizes below are multiples of one dp converted once to whole pixels.
        val dp = ConvertUtils.dp2px(1f)
        return BaseViewHolder(TextView(context).apply {
            // Margins only on the right and bottom, so the first chip of each line sits flush on
            // the left.
            layoutParams = FlexboxLayoutManager.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                .apply { setMargins(0, 0, 8 * dp, 8 * dp) }
            setPadding(12 * dp, 4 * dp, 12 * dp, 4 * dp)
            textSize = 12f
            setTextColor(ColorUtils.getColor(R.color.white))
            // The grey background is fixed for every chip; no selected state is shown.
            setBackgroundResource(R.drawable.bg_radius_20dp_gray2)
        })
    }

    override fun convert(holder: BaseViewHolder, item: String) {
        (holder.itemView as TextView).text = item
    }
}
