/*
 * Maps SubscribeListener callbacks onto one HttpResponseBody held in the given LiveData. Each
 * callback reuses the current value, or a new body if none is set, changes it in place and posts
 * it.
 */
package com.module.lemlin.http

import androidx.lifecycle.MutableLiveData

open class SubscribeViewModel<HttpData>(private val liveData: MutableLiveData<HttpResponseBody<HttpData>>) : SubscribeListener<HttpData> {

    override fun onStart() {
        val data = liveData.value ?: HttpResponseBody()
        data.apply { status = Status.START }
        // postValue can be called from any thread, and observers receive the change on the main
        // thread.
        liveData.postValue(data)
    }

    override fun onSuccess(resp: HttpData) {
        val data = liveData.value ?: HttpResponseBody()
        data.apply {
            status = Status.SUCCESS
            this.data = resp
        }
        liveData.postValue(data)
    }

    override fun onFailure(throwable: Throwable) {
        val data = liveData.value ?: HttpResponseBody()
        data.apply {
            // FAILURE is one shared constant, so the desc set here is seen wherever FAILURE is
            // read.
            status = Status.FAILURE.apply { desc = getMsg(throwable) }
            error = throwable
        }
        liveData.postValue(data)
    }

}
