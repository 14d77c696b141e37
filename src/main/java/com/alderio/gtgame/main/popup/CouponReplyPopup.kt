/*
 * Shows a bottom input sheet for writing a reply. The submit button is enabled only while the text
 * box holds at least one character, and tapping it passes the button and the typed text to
 * onClick. The views are looked up once in onViewCreated and kept in nullable fields that the
 * watcher, the click listener and fillData share. fillData clears the box before reuse, and show
 * and dismiss slide the sheet up and down over 300 ms.
 */
package com.alderio.gtgame.main.popup

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.view.Gravity
import android.view.View
import android.view.animation.Animation
import android.view.animation.TranslateAnimation
import android.widget.EditText
import android.widget.TextView
import com.alderio.gtgame.R
import razerdp.basepopup.BasePopupWindow

/**
 * 评论弹窗
 */
class CouponReplyPopup(context: Context, val onClick: (View, String) -> Unit) : BasePopupWindow(context) {

    private var etDiscussReplyContent: EditText? = null
    private var tvDiscussReplySubmit: TextView? = null

    init {
        popupGravity = Gravity.BOTTOM
        setOverlayNavigationBar(false)
        setContentView(createPopupById(R.layout.popup_discuss_reply))
    }

    override fun onViewCreated(contentView: View) {
        super.onViewCreated(contentView)
        etDiscussReplyContent = contentView.findViewById(R.id.etDiscussReplyContent)
        tvDiscussReplySubmit = contentView.findViewById(R.id.tvDiscussReplySubmit)
        etDiscussReplyContent?.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable?) {
                // Runs after every edit, including the clear done by fillData, so emptying the box
                // disables submit again.
                tvDiscussReplySubmit?.isEnabled = !(s.isNullOrEmpty())
            }
        })
        tvDiscussReplySubmit?.setOnClickListener {
            // The sheet stays open after submitting, and the caller decides when to dismiss it or
            // clear the text.
            onClick(it, etDiscussReplyContent?.text.toString())
        }
    }

    override fun onCreateShowAnimation(width: Int, height: Int): Animation {
        return TranslateAnimation(
            Animation.RELATIVE_TO_PARENT, 0f,
            Animation.RELATIVE_TO_PARENT, 0f,
            Animation.RELATIVE_TO_PARENT, 1f,
            Animation.RELATIVE_TO_PARENT, 0f
        ).apply {
            duration = 300
        }
    }

    override fun onCreateDismissAnimation(): Animation {
        return TranslateAnimation(
            Animation.RELATIVE_TO_PARENT, 0f,
            Animation.RELATIVE_TO_PARENT, 0f,
            Animation.RELATIVE_TO_PARENT, 0f,
            Animation.RELATIVE_TO_PARENT, 1f
        ).apply {
            duration = 300
        }
    }

    /**
     * 清空输入内容
     */
    fun fillData(): CouponReplyPopup {
        etDiscussReplyContent?.setText(null)
        return this
    }
}
