/*
 * Sends each request first without the token. Only when the server answers 401 is that response
 * closed and the request retried once, with the stored token added in a "token" header. The token
 * is read before the first attempt.
 */
package com.module.lemlin.http

import com.blankj.utilcode.util.SPStaticUtils
import okhttp3.Interceptor
import okhttp3.Response

class SigningInterceptor : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val token = SPStaticUtils.getString("token")
        val request = chain.request().newBuilder().build()
        val response = chain.proceed(request)
        when (response.code) {
            401 -> {
                response.close()
                val request2 = chain.request().newBuilder().addHeader("token", token).build()
                return chain.proceed(request2)
            }
            else -> {
            }
        }
        return response
    }
}
