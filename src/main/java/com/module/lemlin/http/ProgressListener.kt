/*
 * Callback contract that receives RxHttp upload and download progress.
 */
package com.module.lemlin.http

import rxhttp.wrapper.entity.Progress

interface ProgressListener {
    fun onProgress(progress: Progress)
}
