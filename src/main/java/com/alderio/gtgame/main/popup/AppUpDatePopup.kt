/*
 * Shows a centered update prompt whose message is set through setContent and whose submit button
 * forwards its click to the onClick callback given at construction. The layout is inflated in
 * init, so setContent can be chained right after the constructor. Show and dismiss fade in and
 * out.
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

/**
 * 检查更新弹窗
 */
class AppUpDatePopup(context: Context, val onClick: (View) -> Unit) : BasePopupWindow(context) {

    init {
        popupGravity = Gravity.CENTER
        setOverlayNavigationBar(false)
        setContentView(createPopupById(R.layout.popup_update_apk))
    }

    override fun onViewCreated(contentView: View) {
        super.onViewCreated(contentView)
        val tvUpdateSubmit = contentView.findViewById<TextView>(R.id.tvUpdateSubmit)
        // The popup is not dismissed here, so closing it after the click is left to the onClick
        // caller.
        tvUpdateSubmit.setOnClickListener {
            onClick(it)
        }
    }

    override fun onCreateShowAnimation(): Animation {
        return AnimationHelper.asAnimation()
            .withAlpha(AlphaConfig.IN)
            .toShow()
    }

    override fun onCreateDismissAnimation(): Animation {
        return AnimationHelper.asAnimation()
            .withAlpha(AlphaConfig.OUT)
            .toDismiss()
    }

    /**
     * 填充数据
     */
    fun setContent(content: String): AppUpDatePopup {
        val tvUpdateContent = contentView.findViewById<TextView>(R.id.tvUpdateContent)
        tvUpdateContent.text = content
        return this
    }
}
