/*
 * Base for adapters whose rows are built in code as an icon, a weighted text and a button, with
 * the button view carrying the id passed to the constructor. Subclasses call setButtonRow from
 * convert; it finds the three children by their index, so the order in which onCreateDefViewHolder
 * adds them must stay image, text, button. Passing View.NO_ID leaves the button without a child
 * click, so only whole-row clicks apply.
 */
package com.alderio.gtgame.main.home.adapter

import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.alderio.gtgame.R
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.ConvertUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.module.lemlin.image.loadRoundImage

/**
 * Rows built in code: an icon, text and a button carrying buttonId (a child click unless NO_ID).
 */
abstract class ButtonRowAdapter<T>(private val buttonId: Int) : BaseQuickAdapter<T, BaseViewHolder>() {

    init {
        // Only a real id is registered, so the adapter's child-click listener receives button
        // taps.
        if (buttonId != View.NO_ID) addChildClickViewIds(buttonId)
    }

    override fun onCreateDefViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        // One dp is converted to whole pixels once and multiplied, so every size below is a
        // multiple of that rounded value, e.g. 3 px gives a 150 px icon.
        val dp = ConvertUtils.dp2px(1f)
        val row = LinearLayout(context).apply {
            gravity = Gravity.CENTER_VERTICAL
            setPadding(15 * dp, 10 * dp, 15 * dp, 10 * dp)
            layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        }
        // Child 0: the 50 dp icon.
        row.addView(ImageView(context), LinearLayout.LayoutParams(50 * dp, 50 * dp))
        // Child 1: width 0 with weight 1 takes all the space left between icon and button, so long
        // text wraps rather than pushing the button out.
        row.addView(TextView(context).apply { setPadding(10 * dp, 0, 10 * dp, 0) }, LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f))
        row.addView(TextView(context).apply {
            // Child 2: the button; with View.NO_ID it simply has no id.
            id = buttonId
            setTextColor(ColorUtils.getColor(R.color.white))
            setPadding(12 * dp, 4 * dp, 12 * dp, 4 * dp)
        })
        return BaseViewHolder(row)
    }

    /**
     * Binds the row; a disabled button is grey.
     */
    protected fun BaseViewHolder.setButtonRow(icon: String?, text: String, button: String, isEnabled: Boolean = true) {
        // The item view is the LinearLayout built above, so the cast and the child indexes hold.
        val row = itemView as ViewGroup
        (row.getChildAt(0) as ImageView).loadRoundImage(icon ?: R.mipmap.ic_80008, 10, R.mipmap.ic_80008, R.mipmap.ic_80008)
        (row.getChildAt(1) as TextView).text = text
        (row.getChildAt(2) as TextView).apply {
            this.text = button
            // Only the background changes with isEnabled; the button stays clickable and still
            // reports child clicks.
            setBackgroundResource(if (isEnabled) R.drawable.bg_radius_20dp_main else R.drawable.bg_radius_20dp_gray2)
        }
    }
}
