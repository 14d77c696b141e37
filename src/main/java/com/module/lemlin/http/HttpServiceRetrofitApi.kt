/*
 * A Retrofit service with one multipart POST to a full URL given per call; @Url makes that URL
 * replace the base URL. It sends a description part and a file part and returns the body as a
 * String Observable.
 */
package com.module.lemlin.http

import io.reactivex.rxjava3.core.Observable
import okhttp3.MultipartBody
import okhttp3.RequestBody
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part
import retrofit2.http.Url

interface HttpServiceRetrofitApi {
    @Multipart
    @POST
    fun upload(
        @Url url: String,
        @Part("description") description: RequestBody?,
        @Part file: MultipartBody.Part?
    ): Observable<String>
}
