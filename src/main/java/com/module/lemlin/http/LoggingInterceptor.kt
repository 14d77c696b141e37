/*
 * Logs each request's URL and body, then the response's URL, elapsed time, headers and body,
 * through LogUtils at debug level. It returns the response unchanged, so it adds only logging to
 * the chain.
 */
package com.module.lemlin.http

import com.blankj.utilcode.util.LogUtils
import java.util.Locale
import okhttp3.Interceptor
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.Request
import okhttp3.Response
import okio.Buffer

class LoggingInterceptor : Interceptor {
    private val mediaType = "application/octet-stream".toMediaTypeOrNull()!!
    override fun intercept(chain: Interceptor.Chain): Response {
        val request: Request = chain.request()
        val t1 = System.nanoTime()
        val body = request.body
        val buffer = Buffer()
        // The whole request body is copied into memory and read back as UTF-8.
        body?.writeTo(buffer)
        val message = String.format(Locale.CHINA, "发送请求:%s%n请求JSON:%s", request.url, buffer.readUtf8())
        LogUtils.d(message)
        val response = chain.proceed(request)
        val t2 = System.nanoTime()
        // peekBody copies up to 1 MiB (1048576 bytes) without consuming the real body, so callers
        // can still read the response.
        val responseBody = response.peekBody(1024 * 1024.toLong())
        val format = String.format(Locale.CHINA, "接收响应:%s%n请求时间:%.1fms%n报文信息:%s" + "返回JSON:%s",
                response.request.url,
                (t2 - t1) / 1e6,
                response.headers,
                if (responseBody.contentType() == mediaType) "This is the file download" else responseBody.string()
        )
        LogUtils.d(format)
        return response
    }

}
