/*
 * Stops swipes by returning false from both touch hooks, so pages change only through
 * setCurrentItem, animated or not according to mScrollAnim.
 */
package com.alderio.gtgame.custom

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.viewpager.widget.ViewPager

/**
 * A ViewPager that pages only in code, never by swiping.
 */
class NoScrollViewPager(context: Context, attrs: AttributeSet?) : ViewPager(context, attrs) {

    private var mScrollAnim = true

    fun setScrollAnim(scrollAnim: Boolean) {
        mScrollAnim = scrollAnim
    }

    /**
     * Only the one-argument overload reads mScrollAnim. Calls that pass smoothScroll themselves
     * bypass it.
     */
    override fun setCurrentItem(item: Int) {
        super.setCurrentItem(item, mScrollAnim)
    }

    /**
     * Not intercepting leaves touches to the child pages, so their own clicks and scrolls still
     * work.
     */
    override fun onInterceptTouchEvent(ev: MotionEvent?): Boolean = false

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(ev: MotionEvent?): Boolean = false
}
