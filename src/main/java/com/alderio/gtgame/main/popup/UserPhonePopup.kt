/*
 * Bottom sheet offering a replace action and a cancel action, sliding in from below. The replace
 * tap hands its view to the caller's callback and then dismisses the sheet, while cancel only
 * dismisses it.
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

class UserPhonePopup(context: Context, val onClick: (view: View) -> Unit) : BasePopupWindow(context) {

    init {
        setPopupGravity(Gravity.BOTTOM)
        setOverlayNavigationBar(false)
        setContentView(createPopupById(R.layout.popup_user_phone))
    }

    override fun onViewCreated(contentView: View) {
        super.onViewCreated(contentView)
        contentView.findViewById<TextView>(R.id.tvUserPhoneReplace).setOnClickListener {
            // The callback runs before dismiss, so the handler acts while the popup is still
            // showing.
            onClick.invoke(it)
            dismiss()
        }
        contentView.findViewById<TextView>(R.id.tvUserPhoneCancel).setOnClickListener {
            dismiss()
        }
    }

    /**
     * Slides up from one full popup height below its final position over 300 ms, and the dismiss
     * animation reverses this.
     */
    override fun onCreateShowAnimation(w: Int, h: Int): Animation {
        return TranslateAnimation(
            Animation.RELATIVE_TO_SELF, 0.0f, Animation.RELATIVE_TO_SELF, 0.0f,
            Animation.RELATIVE_TO_SELF, 1.0f, Animation.RELATIVE_TO_SELF, 0.0f
        ).also { it.duration = 300 }
    }

    override fun onCreateDismissAnimation(): Animation {
        return TranslateAnimation(
            Animation.RELATIVE_TO_SELF, 0.0f, Animation.RELATIVE_TO_SELF, 0.0f,
            Animation.RELATIVE_TO_SELF, 0.0f, Animation.RELATIVE_TO_SELF, 1.0f
        ).also { it.duration = 300 }
    }
}
