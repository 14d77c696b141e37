/*
 * Builds RxHttp requests for form uploads, JSON posts and file downloads as default methods, so an
 * implementing object needs no code of its own. The upload methods put the file in the multipart
 * field "file" and forward each RxHttp Progress to the optional ProgressListener. Results are
 * parsed loosely as Any or String, not into typed models.
 */
package com.module.lemlin.http

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Observable
import java.io.File
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import rxhttp.RxHttp
import rxhttp.await
import rxhttp.upload
import rxhttp.wrapper.parse.SimpleParser

//泛型统一用Any代替
interface HttpServiceRxHttpApi {

    suspend fun upload(url: String, path: String, listener: (ProgressListener?) = null): Any {
        return RxHttp.postForm(url).addFile("file", File(path))
                .upload(CoroutineScope(Dispatchers.Main)) {
                    listener?.onProgress(it)
                }.await(object : SimpleParser<Any>() {})
    }

    fun upload2(url: String, file: File, listener: (ProgressListener?) = null): Observable<String> {
        return RxHttp.postForm(url).addFile("file", file)
                .upload(AndroidSchedulers.mainThread()) {
                    listener?.onProgress(it)
                }.asClass(String::class.java)
    }

    fun post(url: String, jsonString: String): Observable<Any> {
        return RxHttp.postJson(url).addAll(jsonString).asClass(Any::class.java)
    }

    fun post(url: String, maps: Map<String, *>): Observable<Any> {
        return RxHttp.postJson(url).addAll(maps).asClass(Any::class.java)
    }

    fun download(url: String, destPath: String, listener: (ProgressListener?) = null): Observable<String> {
        return RxHttp.get(url).asDownload(destPath, AndroidSchedulers.mainThread()) {
            listener?.onProgress(it)
        }
    }

}
