/*
 * Builds its three children in code during init, all sized to a 44dp bar. The right and title
 * texts are read once from XML attributes, and later changes go through setTitleTextContent and
 * setOnClickRightTextView.
 */
package com.alderio.gtgame.custom

import android.app.Activity
import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import com.blankj.utilcode.util.ConvertUtils

/**
 * Title bar: back (finishes the screen), title, right text. In XML the title is android:title and
 * the right text is android:text.
 */
class ToolbarLayout(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs) {

    private val mTitleView = TextView(context)
    private val mRightView = TextView(context)

    init {
        // height, in pixels, sets the bar height, the square back button and, quartered, the right
        // text's side padding. For example, at 3x density 44dp is 132px, giving 33px of padding.
        val height = ConvertUtils.dp2px(44f)
        // obtainStyledAttributes needs the ids ascending: text (0x0101014f) before title (0x01010179)
        val a = context.obtainStyledAttributes(attrs, intArrayOf(android.R.attr.text, android.R.attr.title))
        // Indices 0 and 1 follow the order of the array passed in. Either text is null when its
        // attribute is absent, which leaves that view empty.
        val right = a.getText(0)
        val title = a.getText(1)
        // The TypedArray is recycled right after reading, so it must not be touched below.
        a.recycle()
        addView(ImageView(context).apply {
            setImageResource(androidx.appcompat.R.drawable.abc_ic_ab_back_material)
            scaleType = ImageView.ScaleType.CENTER
            // The click finishes only when the view's context is itself an Activity. With a
            // wrapped context the cast gives null and the click does nothing.
            setOnClickListener { (context as? Activity)?.finish() }
        }, LayoutParams(height, height, Gravity.START or Gravity.CENTER_VERTICAL))
        addView(mTitleView.apply {
            text = title
            setTextColor(Color.BLACK)
            setTextSize(TypedValue.COMPLEX_UNIT_SP, 17f)
            gravity = Gravity.CENTER
        }, LayoutParams(LayoutParams.WRAP_CONTENT, height, Gravity.CENTER))
        addView(mRightView.apply {
            text = right
            setTextColor(Color.BLACK)
            setTextSize(TypedValue.COMPLEX_UNIT_SP, 14f)
            gravity = Gravity.CENTER
            setPadding(height / 4, 0, height / 4, 0)
        }, LayoutParams(LayoutParams.WRAP_CONTENT, height, Gravity.END or Gravity.CENTER_VERTICAL))
    }

    fun setTitleTextContent(title: String?) {
        mTitleView.text = title
    }

    fun setOnClickRightTextView(listener: (View) -> Unit) {
        // Only the right text takes a caller's click; the back button's click is fixed in init.
        mRightView.setOnClickListener(listener)
    }
}
