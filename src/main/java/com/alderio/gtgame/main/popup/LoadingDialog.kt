/*
 * Keeps at most one blocking popup on screen. show closes any earlier popup and builds a new one
 * from the given layout. Outside taps and back presses are turned off, so only dismiss closes it.
 */
package com.alderio.gtgame.main.popup

import android.content.Context
import razerdp.basepopup.QuickPopupBuilder
import razerdp.widget.QuickPopup

object LoadingDialog {
    private var quickPopup: QuickPopup? = null
    fun show(context: Context,resId: Int = 0,isBlurBackground: Boolean = false,backgroundColor: Int = 0){
        val builder = QuickPopupBuilder.with(context)
        builder.contentView(resId)
        // The old popup is closed before the field is overwritten, so it is never left showing
        // without a reference.
        quickPopup?.dismiss()
        quickPopup =  builder
            .config(
                builder.getConfig()
                .blurBackground(isBlurBackground)
                .backgroundColor(backgroundColor)
            ).build()
        quickPopup?.setOutSideTouchable(false)
        quickPopup?.setBackPressEnable(false)
        quickPopup?.showPopupWindow()
    }
    fun dismiss(){
        quickPopup?.dismiss()
        quickPopup = null
    }
}
