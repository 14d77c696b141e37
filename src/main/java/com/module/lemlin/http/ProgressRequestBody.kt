package com.module.lemlin.http

import okhttp3.RequestBody

/**
 * Reports the upload progress of body to listener.
 */
class ProgressRequestBody(body: RequestBody, listener: ProgressListener?) :
    rxhttp.wrapper.progress.ProgressRequestBody(body, { listener?.onProgress(it) })
