/*
 * Builds Retrofit service implementations. client() gives a fresh OkHttp builder with 30-second
 * write, read and connect timeouts and a logging interceptor. create builds that client and pairs
 * it with Gson conversion, RxJava 3 call adapters and the given base URL, so each call makes a new
 * client and Retrofit instance.
 */
package com.module.lemlin.http

import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.adapter.rxjava3.RxJava3CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory
import java.util.concurrent.TimeUnit

/**
 * retrofit和okhttp工具类
 */

object HttpServiceFactory {

    /**
     * A builder is returned, so callers can add settings before build().
     */
    fun client(): OkHttpClient.Builder = OkHttpClient.Builder()
        .writeTimeout(30, TimeUnit.SECONDS)
        .readTimeout(30, TimeUnit.SECONDS)
        .connectTimeout(30, TimeUnit.SECONDS)
        .addInterceptor(LoggingInterceptor())

    fun <ApiService> create(clazz: Class<ApiService>, baseUrl: String): ApiService {
        val retrofit = Retrofit.Builder()
            .client(client().build())
            .baseUrl(baseUrl)
            .addConverterFactory(GsonConverterFactory.create())
            .addCallAdapterFactory(RxJava3CallAdapterFactory.create())
            .build()
        return retrofit.create(clazz)
    }
}
