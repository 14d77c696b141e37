/*
 * Shows a centred image popup that fades in and out and has a close image and an action image.
 * setFillData stores a HomeFab and sets the action image. Tapping the action image passes the
 * tapped view and the stored HomeFab to onClick, then dismisses the popup.
 */
package com.alderio.gtgame.main.popup

import android.view.Gravity
import android.view.View
import android.view.animation.Animation
import android.widget.ImageView
import androidx.fragment.app.Fragment
import com.alderio.gtgame.R
import com.alderio.gtgame.entity.HomeFab
import razerdp.basepopup.BasePopupWindow
import razerdp.util.animation.AlphaConfig
import razerdp.util.animation.AnimationHelper

class GiftImagePopup(
    fragment: Fragment,
    val onClick: (View, HomeFab) -> Unit,
) : BasePopupWindow(fragment) {
    init {
        popupGravity = Gravity.CENTER
        setOverlayNavigationBar(false)
        setContentView(createPopupById(R.layout.popup_gift_image))
    }

    override fun onViewCreated(contentView: View) {
        super.onViewCreated(contentView)
        contentView.findViewById<ImageView>(R.id.ivGiftImageClose).setOnClickListener {
            dismiss()
        }
        // If setFillData has not been called, mHomeFab is null, so the tap skips onClick but still
        // dismisses.
        contentView.findViewById<ImageView>(R.id.ivGiftImageDoing).setOnClickListener {
           mHomeFab?.run {
               onClick.invoke(it, this)
           }
            dismiss()
        }
    }

    override fun onCreateShowAnimation(): Animation = AnimationHelper.asAnimation()
        .withAlpha(AlphaConfig.IN)
        .toShow()

    override fun onCreateDismissAnimation(): Animation = AnimationHelper.asAnimation()
        .withAlpha(AlphaConfig.OUT)
        .toDismiss()

    /**
     * Holds the HomeFab from setFillData. It is read only when the action image is tapped.
     */
    private var mHomeFab:HomeFab?=null;

    fun setFillData(fab: HomeFab):GiftImagePopup{
        mHomeFab=fab
        // Sets a fixed mipmap resource; the given fab's data does not change which image is shown.
        contentView.findViewById<ImageView>(R.id.ivGiftImageDoing).setImageResource(R.mipmap.ic_80006)
        return this
    }
}
