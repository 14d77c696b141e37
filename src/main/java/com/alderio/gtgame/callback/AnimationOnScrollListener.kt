/*
 * Keeps a running total of a RecyclerView's vertical scroll and passes it to an optional listener
 * while it stays below 300dp.
 */
package com.alderio.gtgame.callback

import androidx.recyclerview.widget.RecyclerView

import com.blankj.utilcode.util.ConvertUtils

class AnimationOnScrollListener : RecyclerView.OnScrollListener() {

    interface OnAnimationScrollChangeListener {
        fun onScrollChanged(dy: Int)
    }

    private var listener: OnAnimationScrollChangeListener? = null

    fun setOnAnimationScrollListener(listener: OnAnimationScrollChangeListener?) {
        this.listener = listener
    }

    private var totalDy = 0
    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        super.onScrolled(recyclerView, dx, dy)
        // Subtracting dy * -1 adds dy, so the total grows on downward scrolls and shrinks on
        // upward ones; at 300dp or more no callback fires.
        totalDy -= dy * -1
        if (totalDy < ConvertUtils.dp2px(300F)) {
            listener?.onScrollChanged(totalDy)
        }
    }
}
