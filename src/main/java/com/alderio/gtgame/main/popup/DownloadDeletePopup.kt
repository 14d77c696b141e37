/*
 * Asks the user to confirm deleting a download in a centered dialog. setData stores the
 * GameDownload to act on. The confirm button dismisses the dialog and then passes the button and
 * that stored record to onClick, while cancel only dismisses. Show and dismiss fade in and out.
 */
package com.alderio.gtgame.main.popup

import android.content.Context
import android.view.Gravity
import android.view.View
import android.view.animation.Animation
import android.widget.TextView
import com.alderio.gtgame.R
import com.alderio.gtgame.db.GameDownload
import razerdp.basepopup.BasePopupWindow
import razerdp.util.animation.AlphaConfig
import razerdp.util.animation.AnimationHelper

/**
 * 下载删除弹窗
 */
class DownloadDeletePopup(context: Context, val onClick: (View, GameDownload) -> Unit) : BasePopupWindow(context) {

    /**
     * Holds the record from the latest setData call. It is replaced, not cleared, so a reused
     * dialog acts on whatever was set last.
     */
    private var gameDownload: GameDownload? = null

    init {
        popupGravity = Gravity.CENTER
        setOverlayNavigationBar(false)
        setContentView(createPopupById(R.layout.popup_download_delete))
    }

    override fun onViewCreated(contentView: View) {
        super.onViewCreated(contentView)
        val tvDownloadDeleteCancel = contentView.findViewById<TextView>(R.id.tvDownloadDeleteCancel)
        tvDownloadDeleteCancel.setOnClickListener {
            dismiss()
        }
        val downloadDeleteConfirm = contentView.findViewById<TextView>(R.id.tvDownloadDeleteConfirm)
        downloadDeleteConfirm.setOnClickListener {
            dismiss()
            // If setData was never called, confirm just closes the dialog without invoking
            // onClick.
            gameDownload?.let { it1 -> onClick(it, it1) }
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
    fun setData(gameDownload: GameDownload): DownloadDeletePopup {
        this.gameDownload = gameDownload
        return this
    }
}
