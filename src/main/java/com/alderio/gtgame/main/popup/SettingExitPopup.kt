/*
 * Bottom sheet with two action buttons and a cancel button that slides up from the screen edge.
 * Both action buttons forward the tapped view to one shared callback, so the caller tells them
 * apart by view id. Only cancel closes the sheet itself.
 */
package com.alderio.gtgame.main.popup

import android.content.Context
import android.view.Gravity
import android.view.View
import android.view.animation.Animation
import android.view.animation.TranslateAnimation
import android.widget.TextView

import com.alderio.gtgame.R

import razerdp.basepopup.BasePopupWindow

class SettingExitPopup(context: Context, val onClick: (view: View) -> Unit) : BasePopupWindow(context) {

    init {
        setPopupGravity(Gravity.BOTTOM)
        setOverlayNavigationBar(false)
        setContentView(createPopupById(R.layout.popup_setting_exit))
    }

    override fun onViewCreated(contentView: View) {
        super.onViewCreated(contentView)
        // These taps do not dismiss the popup, so closing it after an action is left to the
        // onClick handler.
        contentView.findViewById<TextView>(R.id.tvSettingExitSwitch).setOnClickListener(onClick)
        contentView.findViewById<TextView>(R.id.tvSettingExitClose).setOnClickListener(onClick)
        contentView.findViewById<TextView>(R.id.tvSettingExitCancel).setOnClickListener {
            dismiss()
        }
    }

    /**
     * Y starts at 1.0 of the popup's own height and ends at 0, so it slides up from just below its
     * final spot over 300 ms.
     */
    override fun onCreateShowAnimation(w: Int, h: Int): Animation {
        return TranslateAnimation(
            Animation.RELATIVE_TO_SELF, 0.0f, Animation.RELATIVE_TO_SELF, 0.0f,
            Animation.RELATIVE_TO_SELF, 1.0f, Animation.RELATIVE_TO_SELF, 0.0f
        ).also { it.duration = 300 }
    }

    /**
     * The reverse of the show animation, moving down by its full height over 300 ms.
     */
    override fun onCreateDismissAnimation(): Animation {
        return TranslateAnimation(
            Animation.RELATIVE_TO_SELF, 0.0f, Animation.RELATIVE_TO_SELF, 0.0f,
            Animation.RELATIVE_TO_SELF, 0.0f, Animation.RELATIVE_TO_SELF, 1.0f
        ).also { it.duration = 300 }
    }

}
