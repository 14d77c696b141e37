/*
 * Adds a file download to the shared HTTP manager: RxHttp fetches a URL with an append download
 * into a local path and reports progress on the main thread.
 */
package com.alderio.gtgame.base

import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.LogUtils
import com.module.lemlin.http.HttpServiceRxHttpManager
import com.module.lemlin.http.ProgressListener

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.disposables.Disposable

import rxhttp.RxHttp

open class BaseManager : HttpServiceRxHttpManager() {


    fun download(
        url: String,
        localPath: String,
        listener: ProgressListener? = null
    ): Disposable {

        // The caller keeps the returned Disposable to cancel the download; completion and errors
        // are only logged and are not passed back.
        return RxHttp.get(url)
            .setSync()
            .asAppendDownload(localPath, AndroidSchedulers.mainThread()) {

                listener?.onProgress(it)
                LogUtils.e(GsonUtils.toJson(it))
            }
            .subscribe({

                LogUtils.e("====${it}")
            }, {
                LogUtils.e(it)
            })
    }
}
