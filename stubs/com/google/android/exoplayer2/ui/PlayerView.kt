// Stand-in for ExoPlayer 2.x's PlayerView: a FrameLayout holding the player and the controller layout named by
// app:controller_layout_id (read by attribute name, so the stand-in needs no R).
package com.google.android.exoplayer2.ui

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.google.android.exoplayer2.Player

class PlayerView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    FrameLayout(context, attrs, defStyleAttr) {

    /**
     * Only stored here; ExoPlayer's PlayerView attaches the player to its video surface and
     * controller.
     */
    var player: Player? = null

    init {
        val controller = (0 until (attrs?.attributeCount ?: 0))
            .firstOrNull { attrs!!.getAttributeName(it) == "controller_layout_id" }
            ?.let { attrs!!.getAttributeResourceValue(it, 0) } ?: 0
        if (controller != 0) LayoutInflater.from(context).inflate(controller, this, true)
    }
}
