/*
 * Binds report types to checkboxes from item_feedback_type and writes each tick straight back into
 * the item's isSelect, so the screen reads selections from the list rather than from views.
 */
package com.alderio.gtgame.main.mine.adapter

import android.widget.CheckBox
import com.alderio.gtgame.R
import com.alderio.gtgame.entity.FeedbackType
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

/**
 * Report types to tick; ticking sets the item's isSelect.
 */
class FeedbackTypeAdapter : BaseQuickAdapter<FeedbackType, BaseViewHolder>(R.layout.item_feedback_type) {
    override fun convert(holder: BaseViewHolder, item: FeedbackType) {
        holder.getView<CheckBox>(R.id.cbFeedbackTypeName).apply {
            // The old listener is cleared before isChecked is set, or a recycled box would write
            // this item's state into the item it showed before.
            setOnCheckedChangeListener(null)
            text = item.name
            isChecked = item.isSelect
            setOnCheckedChangeListener { _, isChecked -> item.isSelect = isChecked }
        }
    }
}
