/*
 * Shows a modal download-progress dialog that switches between a progress view (bar, percent, size
 * text, cancel button) and a message view (text, confirm button). The popup builds its layout in
 * the constructor, caches the child views once the library calls onViewCreated, and afterwards the
 * caller drives it through setProgress, resetProgress and setMessage. Cancel and confirm taps go
 * only to the supplied callbacks, and the popup never dismisses itself.
 */
package com.alderio.gtgame.main.popup

import android.content.Context
import android.view.View
import android.widget.ProgressBar
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import com.alderio.gtgame.R

import java.text.DecimalFormat

import razerdp.basepopup.BasePopupWindow

import rxhttp.wrapper.entity.Progress

class ProgressPopup(
    context: Context,
    val onConfirm: () -> Unit,
    val onCancel: () -> Unit
) : BasePopupWindow(context) {

    companion object {
        private const val KB = 1024L
        private const val MB = 1024L * 1024
        private const val GB = 1024L * 1024 * 1024
        /**
         * Picks the largest unit with at least one whole unit and formats the integer-divided
         * count, so 2,097,152 bytes gives 2 then "2.0MB", and anything under 1024 falls through to
         * plain bytes such as "512B".
         */
        fun bytes2kb(bytes: Long): String {
            return when {
                bytes / GB >= 1 -> DecimalFormat("###.0").format(bytes / GB) + "GB"
                bytes / MB >= 1 -> DecimalFormat("###.0").format(bytes / MB) + "MB"
                bytes / KB >= 1 -> DecimalFormat("###.0").format(bytes / KB) + "KB"
                else -> "${bytes}B"
            }
        }
    }

    /**
     * The view fields stay null until onViewCreated fills them, so the safe calls below do nothing
     * if a setter runs before the layout exists.
     */
    private var clProgressBody: ConstraintLayout? = null
    private var mProgressBar: ProgressBar? = null
    private var tvKeepPercent: TextView? = null
    private var tvKeepFileSize: TextView? = null
    private var tvProgressMessage: TextView? = null
    private var tvProgressCancel: TextView? = null
    private var tvProgressConfirm: TextView? = null

    /**
     * Outside taps, back press and outside dismiss are all disabled, so the dialog stays up until
     * the owner reacts to a button callback.
     */
    init {
        setOutSideTouchable(false)
        setBackPressEnable(false)
        setOutSideDismiss(false)
        setContentView(createPopupById(R.layout.popup_progress))
    }

    override fun onViewCreated(contentView: View) {
        super.onViewCreated(contentView)
        clProgressBody = contentView.findViewById(R.id.clProgressBody)
        mProgressBar = contentView.findViewById(R.id.mProgressBar)
        tvKeepPercent = contentView.findViewById(R.id.tvKeepPercent)
        tvKeepFileSize = contentView.findViewById(R.id.tvKeepFileSize)
        tvProgressMessage = contentView.findViewById(R.id.tvProgressMessage)
        tvProgressCancel = contentView.findViewById(R.id.tvProgressCancel)
        tvProgressConfirm = contentView.findViewById(R.id.tvProgressConfirm)
        tvProgressCancel?.setOnClickListener {
            onCancel()
        }
        tvProgressConfirm?.setOnClickListener {
            onConfirm()
        }
    }

    /**
     * Writes the percent to both the bar and the label, shows "current/total" sizes through
     * bytes2kb, and returns this so calls can be chained.
     */
    fun setProgress(progress: Progress): ProgressPopup {
        mProgressBar?.progress = progress.progress
        tvKeepPercent?.text = "${progress.progress}%"
        tvKeepFileSize?.text = "${bytes2kb(progress.currentSize)}/${bytes2kb(progress.totalSize)}"
        return this
    }

    /**
     * Puts the dialog back into progress mode with the message hidden, the cancel button shown and
     * the counters zeroed, ready for a fresh download.
     */
    fun resetProgress() {
        tvProgressMessage?.visibility = View.GONE
        clProgressBody?.visibility = View.VISIBLE
        tvProgressConfirm?.visibility = View.GONE
        tvProgressCancel?.visibility = View.VISIBLE
        mProgressBar?.progress = 0
        tvKeepPercent?.text = "0"
        tvKeepFileSize?.text = "0"
    }

    /**
     * Switches to message mode: the progress body and cancel button are hidden, and confirm
     * becomes the only button shown.
     */
    fun setMessage(text: String) {
        clProgressBody?.visibility = View.GONE
        tvProgressMessage?.visibility = View.VISIBLE
        tvProgressCancel?.visibility = View.GONE
        tvProgressConfirm?.visibility = View.VISIBLE
        tvProgressMessage?.text = text
    }


}
