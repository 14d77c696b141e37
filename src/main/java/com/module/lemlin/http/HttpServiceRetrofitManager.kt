/*
 * Provides a base for API managers: it lazily builds a Retrofit service for the given interface
 * and offers a fire-and-forget multipart file upload that can take a progress listener.
 */
package com.module.lemlin.http

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.schedulers.Schedulers
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody
import java.io.File

abstract class HttpServiceRetrofitManager<ApiService : HttpServiceRetrofitApi> constructor(apiServiceClass: Class<ApiService>) {


    /**
     * Created on first access, so baseUrl is read only then, not while the constructor runs.
     */
    protected val apiRetrofitService: ApiService by lazy { HttpServiceFactory.create(apiServiceClass, baseUrl) }

    fun upload(url: String, file: File,  listener: ProgressListener? = null) {
        val fileBody = file.asRequestBody("multipart/form-data".toMediaTypeOrNull())
        // The file is sent under form field aFile, wrapped together with the optional listener.
        val body: MultipartBody.Part = MultipartBody.Part.createFormData("aFile", file.name,   ProgressRequestBody(fileBody,listener))
        // Runs on the io scheduler and returns to the main thread; success is ignored, errors are
        // only printed, and the caller gets nothing back.
        apiRetrofitService.upload(url, null, body)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ }, { it.printStackTrace() })
    }

}
