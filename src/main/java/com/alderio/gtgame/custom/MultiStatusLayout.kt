/*
 * setLoadingStatus reduces a response to loading, error, empty or content, and show applies that
 * outcome. Content children switch between VISIBLE and INVISIBLE. The progress bar and the message
 * view are attached on demand and removed otherwise, so at most one of them is attached at a time.
 */
package com.alderio.gtgame.custom

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.widget.FrameLayout
import android.widget.ProgressBar
import android.widget.TextView
import com.module.lemlin.http.HttpResponseBody
import com.module.lemlin.http.HttpResponseDataE
import com.module.lemlin.http.HttpResponseDataT
import com.module.lemlin.http.Status
import com.module.lemlin.http.getMsg

/**
 * Shows its XML children (the content) or, in their place, loading, empty or error by the state of
 * a response.
 */
class MultiStatusLayout(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs) {

    private val mLoadingView = ProgressBar(context)
    private val mMessageView = TextView(context).apply { gravity = Gravity.CENTER }

    fun setLoadingStatus(body: HttpResponseBody<*>) {
        val data = body.data
        // Data counts as empty when there is no data object, when an E wrapper has an empty list,
        // or when a T wrapper has a null payload. Any other non-null data counts as content.
        val isEmpty = data == null || (data is HttpResponseDataE<*> && data.data.isEmpty())
                || (data is HttpResponseDataT<*> && data.data == null)
        // START and FAILURE are tested before emptiness, so a failed response with no data shows
        // the error message, not the empty text.
        when {
            body.status == Status.START -> show(mLoadingView)
            body.status == Status.FAILURE -> show(mMessageView, body.error?.getMsg())
            isEmpty -> show(mMessageView, "暂无数据")
            else -> show(null)
        }
    }

    private fun show(statusView: View?, message: String? = null) {
        // The text is always overwritten, and null clears it, so an earlier error message never
        // lingers.
        mMessageView.text = message
        for (i in 0 until childCount) {
            val child = getChildAt(i)
            // INVISIBLE instead of GONE keeps the content's space, so the layout keeps its size
            // under the status view.
            if (child != mLoadingView && child != mMessageView) child.visibility = if (statusView == null) VISIBLE else INVISIBLE
        }
        listOf(mLoadingView, mMessageView).forEach {
            // The parent check avoids adding a view that is already attached, which addView
            // rejects by throwing.
            if (it != statusView) removeView(it)
            else if (it.parent == null) addView(it, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER))
        }
    }
}
