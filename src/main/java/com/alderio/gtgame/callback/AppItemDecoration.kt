/*
 * Draws a horizontal scroll indicator centred at the bottom of a RecyclerView, on top of its
 * items. A light 30dp track is drawn first. Over it goes a 10dp blue thumb whose position follows
 * the horizontal scroll offset. When the list cannot scroll, the whole track is drawn blue.
 */
package com.alderio.gtgame.callback

import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint

import androidx.recyclerview.widget.RecyclerView

import com.blankj.utilcode.util.SizeUtils

class AppItemDecoration : RecyclerView.ItemDecoration() {

    //    列表水平滚动指示器Decoration
    override fun onDrawOver(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        super.onDrawOver(c, parent, state)

//        水平轨道长度
        val trackWidth = SizeUtils.dp2px(30F)
//        轨道距离底部的额外偏移
        val trackY = SizeUtils.dp2px(0F)
        // Despite its name, this is the length of the moving thumb along the track, not a line
        // width.
        val trackStrokeWidth = SizeUtils.dp2px(10F)
//        轨道线宽，同时作为距离底部的位置
        val trackBottom = SizeUtils.dp2px(3F)

        val startX = (parent.width / 2 - trackWidth / 2).toFloat()
        val startY = parent.height - trackY - trackBottom.toFloat()
        val stopX = startX + trackWidth
        val stopY = startY


        val paint = Paint().apply {
            color = Color.parseColor("#FFEAF1FE")
            isAntiAlias = true
            strokeCap = Paint.Cap.ROUND
            strokeWidth = trackBottom.toFloat()
        }

//        轨道底背景
        c.drawLine(startX, startY, stopX, stopY, paint)

        val computeHorizontalScrollExtent = parent.computeHorizontalScrollExtent()
        val computeHorizontalScrollRange = parent.computeHorizontalScrollRange()
        val computeHorizontalScrollOffset = parent.computeHorizontalScrollOffset()
        // The distance the list can scroll; it is zero or less when all content fits in the view.
        val total = (computeHorizontalScrollRange - computeHorizontalScrollExtent).toFloat()


        paint.color = Color.parseColor("#FF327BF9")
        if (total > 0) {
            // Scaling by track length minus thumb length keeps the thumb inside the track. For
            // example, half the scrollable distance gives (30 - 10) * 0.5 = 10dp from startX, and
            // the full distance puts the thumb's end at stopX.
            val offset =
                (trackWidth - trackStrokeWidth) * (computeHorizontalScrollOffset / total)
            val hdx = startX + offset

            val stopHdx = hdx + trackStrokeWidth
//            滑动指示器
            c.drawLine(hdx, startY, stopHdx, startY, paint)
        } else {
            c.drawLine(startX, startY, stopX, stopY, paint)
        }
    }
}
