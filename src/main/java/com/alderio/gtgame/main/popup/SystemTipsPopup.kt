/*
 * Centered alert with a title, a message, a confirm button and an optional close button, faded in
 * and out. Callers configure it through chainable setters that look up child views from
 * contentView, and both buttons dismiss the popup and then pass the tapped view to the optional
 * callback.
 */
package com.alderio.gtgame.main.popup

import android.content.Context
import android.view.Gravity
import android.view.View
import android.view.animation.Animation
import android.widget.TextView

import com.alderio.gtgame.R

import razerdp.basepopup.BasePopupWindow
import razerdp.util.animation.AlphaConfig
import razerdp.util.animation.AnimationHelper

class SystemTipsPopup(context: Context, val onClick: ((view: View) -> Unit)? = null) : BasePopupWindow(context) {

    init {
        setPopupGravity(Gravity.CENTER)
        setOverlayNavigationBar(false)
        setContentView(createPopupById(R.layout.popup_system_tips))
    }

    override fun onViewCreated(contentView: View) {
        super.onViewCreated(contentView)
        // The popup is dismissed before the callback runs, so the handler sees it already closing;
        // a null callback only dismisses it.
        contentView.findViewById<TextView>(R.id.tvSystemTipsSure).setOnClickListener { view ->
            dismiss()
            onClick?.invoke(view)
        }
        contentView.findViewById<TextView>(R.id.tvSystemTipsClose).setOnClickListener { view ->
            dismiss()
            onClick?.invoke(view)
        }
    }

    override fun onCreateShowAnimation(): Animation {
        return AnimationHelper.asAnimation().withAlpha(AlphaConfig.IN).toShow()
    }

    override fun onCreateDismissAnimation(): Animation {
        return AnimationHelper.asAnimation().withAlpha(AlphaConfig.OUT).toDismiss()
    }

    /**
     * Each setter works on contentView, which is set in init, so it can be called before show and
     * chained thanks to the returned this.
     */
    fun setTitle(title: String): SystemTipsPopup {
        contentView.findViewById<TextView>(R.id.tvSystemTipsTitle).text = title
        return this
    }

    fun setMessage(message: String): SystemTipsPopup {
        contentView.findViewById<TextView>(R.id.tvSystemTipsMessage).text = message
        return this
    }

    /**
     * Makes both the close button and the divider view visible so a two-button layout appears.
     */
    fun setVisibleClose(): SystemTipsPopup {
        contentView.findViewById<TextView>(R.id.tvSystemTipsClose).visibility = View.VISIBLE
        contentView.findViewById<View>(R.id.viewSystemTipsLine).visibility = View.VISIBLE
        return this
    }

    fun setButtonText(sure: String, close: String): SystemTipsPopup {
        contentView.findViewById<TextView>(R.id.tvSystemTipsSure).text = sure
        contentView.findViewById<TextView>(R.id.tvSystemTipsClose).text = close
        return this
    }

}
