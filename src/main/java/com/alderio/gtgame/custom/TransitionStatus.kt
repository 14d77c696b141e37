/*
 * Turns the status of an HttpResponseBody into UI feedback. Single requests get a dialog and a
 * toast. List requests get control of a SmartRefreshLayout's refresh and load-more, plus an
 * adapter empty view. The E, T and M variants differ only in how they read isLoadMore and
 * emptiness from their wrapper before all delegating to setTransitionStatusList, so list behaviour
 * changes in one place.
 */
package com.alderio.gtgame.custom

import android.content.Context
import androidx.fragment.app.Fragment
import androidx.lifecycle.LifecycleOwner
import com.alderio.gtgame.R
import com.alderio.gtgame.main.popup.LoadingDialog
import com.blankj.utilcode.util.ToastUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.module.lemlin.http.HttpResponseBody
import com.module.lemlin.http.HttpResponseDataE
import com.module.lemlin.http.HttpResponseDataM
import com.module.lemlin.http.HttpResponseDataT
import com.module.lemlin.http.Status
import com.module.lemlin.http.getMsg
import com.scwang.smart.refresh.layout.SmartRefreshLayout

/**
 * A request of an Activity or Fragment: loading dialog while it runs, the server's message on
 * failure.
 */
fun LifecycleOwner.setTransitionStatus(body: HttpResponseBody<*>) {
    when (body.status) {
        // The receiver must be a Context or a Fragment, or the cast throws. A Fragment lends its
        // activity, and requireActivity throws if the fragment is not attached.
        Status.START -> LoadingDialog.show(this as? Context ?: (this as Fragment).requireActivity(), R.layout.dialog_load_style_1)
        // Success only closes the dialog; it never toasts.
        Status.SUCCESS -> LoadingDialog.dismiss()
        Status.FAILURE -> {
            LoadingDialog.dismiss()
            ToastUtils.showShort(body.error?.getMsg())
        }
    }
}

/**
 * A list request (the caller fills the adapter): ends the refresh or load-more, sets the empty view
 * when a first page is empty, toasts the server's message on failure.
 */
private fun setTransitionStatusList(
    response: HttpResponseBody<*>,
    isLoadMore: Boolean,
    isEmpty: Boolean,
    adapter: BaseQuickAdapter<*, *>,
    mSmartRefreshLayout: SmartRefreshLayout?,
    isEnableLoadMore: Boolean
) {
    // START returns early, so neither refresh nor load-more is finished while the request runs.
    if (response.status == Status.START) return
    val isSuccess = response.status == Status.SUCCESS
    if (isSuccess) {
        // The caller's load-more flag is applied only on success; a failure keeps the previous
        // setting.
        mSmartRefreshLayout?.setEnableLoadMore(isEnableLoadMore)
        // Only a first page sets the empty view. An empty load-more page leaves the existing rows
        // alone.
        if (isEmpty && !isLoadMore) setEmptyView(adapter)
    } else {
        ToastUtils.showShort(response.error?.getMsg())
    }
    // Both gestures are finished because the function is not told which one started the request;
    // isSuccess goes through as the success flag.
    mSmartRefreshLayout?.finishRefresh(isSuccess)
    mSmartRefreshLayout?.finishLoadMore(isSuccess)
}

/**
 * isLoadMore comes from the wrapper, and a null or empty list counts as empty. For example, a
 * later page that comes back empty finishes load-more but adds no empty view.
 */
fun <T> setTransitionStatusE(
    response: HttpResponseBody<out HttpResponseDataE<T>>,
    adapter: BaseQuickAdapter<*, *>,
    mSmartRefreshLayout: SmartRefreshLayout? = null,
    isEnableLoadMore: Boolean = true
) = setTransitionStatusList(
    response, response.data?.isLoadMore == true, response.data?.data.isNullOrEmpty(),
    adapter, mSmartRefreshLayout, isEnableLoadMore
)

/**
 * Only a null payload counts as empty; any non-null payload counts as content.
 */
fun setTransitionStatusT(
    response: HttpResponseBody<out HttpResponseDataT<*>>,
    adapter: BaseQuickAdapter<*, *>,
    mSmartRefreshLayout: SmartRefreshLayout? = null,
    isEnableLoadMore: Boolean = true
) = setTransitionStatusList(
    response, response.data?.isLoadMore == true, response.data?.data == null,
    adapter, mSmartRefreshLayout, isEnableLoadMore
)

/**
 * Always treated as a first page, so an empty result on success always sets the empty view.
 */
fun setTransitionStatusM(
    response: HttpResponseBody<out HttpResponseDataM<*, *>>,
    adapter: BaseQuickAdapter<*, *>,
    mSmartRefreshLayout: SmartRefreshLayout? = null,
    isEnableLoadMore: Boolean = true
) = setTransitionStatusList(
    response, false, response.data?.data.isNullOrEmpty(),
    adapter, mSmartRefreshLayout, isEnableLoadMore
)
