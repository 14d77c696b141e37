/*
 * Shows a bottom sheet with the details of one GameGift: its icon, name, end time, content and
 * meth text. The panel slides up from the bottom when shown and down when dismissed, and the close
 * image dismisses it. fillData must be called after construction to put the gift's values into the
 * views. Until then the views show whatever the popup_gift_bottom layout holds.
 */
package com.alderio.gtgame.main.popup

import android.content.Context
import android.view.Gravity
import android.view.View
import android.view.animation.Animation
import android.view.animation.TranslateAnimation
import android.widget.ImageView
import android.widget.TextView
import com.alderio.gtgame.R
import com.alderio.gtgame.entity.GameGift
import com.module.lemlin.image.loadImage
import razerdp.basepopup.BasePopupWindow

class GiftButtonPopup(
    context: Context
) : BasePopupWindow(context) {
    init {
        popupGravity = Gravity.BOTTOM
        setOverlayNavigationBar(false)
        setContentView(createPopupById(R.layout.popup_gift_bottom))
    }

    override fun onViewCreated(contentView: View) {
        super.onViewCreated(contentView)
        contentView.findViewById<ImageView>(R.id.ivGiftBottomClose).setOnClickListener {
            dismiss()
        }
    }

    /**
     * Y goes from 1.0 to 0 of the panel's own height, so it rises from just below its final place
     * over 300 ms.
     */
    override fun onCreateShowAnimation(w: Int, h: Int): Animation? {
        return TranslateAnimation(
            Animation.RELATIVE_TO_SELF, 0f, Animation.RELATIVE_TO_SELF, 0f,
            Animation.RELATIVE_TO_SELF, 1f, Animation.RELATIVE_TO_SELF, 0f
        ).apply {
            duration = 300
        }
    }

    /**
     * Reverses the show motion, moving the panel down by its own height in 300 ms.
     */
    override fun onCreateDismissAnimation(): Animation? {
        return TranslateAnimation(
            Animation.RELATIVE_TO_SELF, 0f, Animation.RELATIVE_TO_SELF, 0f,
            Animation.RELATIVE_TO_SELF, 0f, Animation.RELATIVE_TO_SELF, 1f
        ).apply {
            duration = 300
        }
    }


    /**
     * Each call rewrites all five views from the given gift, so reusing the popup for another gift
     * replaces every value. It returns this for chaining.
     */
    fun fillData(gameGift: GameGift): GiftButtonPopup {
        contentView.findViewById<ImageView>(R.id.ivGiftBottomIcon).run {
            loadImage(gameGift.icon)
        }
        contentView.findViewById<TextView>(R.id.tvGiftBottomName).text=gameGift.name
        // Puts a fixed label in front of end_time before showing it.
        contentView.findViewById<TextView>(R.id.tvGiftBottomTime).text="有效期："+gameGift.end_time
        contentView.findViewById<TextView>(R.id.tvGiftBottomContent).text=gameGift.content
        contentView.findViewById<TextView>(R.id.tvGiftBottomUse).text=gameGift.meth
        return this
    }
}
