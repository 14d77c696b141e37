/*
 * Turns any request failure into a number and a text for the user. code reads the server's code
 * from a CustomException, where a non-numeric value such as "E1" gives -1, or takes the HTTP
 * status. msg, getMsg() and getMsg(throwable) all reach the same when-chain, which checks the
 * server error first, then the HTTP status, then network and parsing failures.
 */
package com.module.lemlin.http

import com.google.gson.JsonParseException
import java.net.ConnectException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import rxhttp.wrapper.exception.HttpStatusCodeException

/**
 * The server's code of a CustomException, the HTTP status of an HttpStatusCodeException, -1 otherwise.
 */
val Throwable.code: Int
    get() = when (this) {
        is CustomException -> errorCode.toIntOrNull() ?: -1
        is HttpStatusCodeException -> statusCode
        else -> -1
    }

/**
 * On the JVM, the property getter, the extension below and the top-level getMsg would all share
 * the name and signature getMsg(Throwable). The JvmName on the first two gives them other names,
 * so all three can exist.
 */
val Throwable.msg: String?
    @JvmName("msgOf") get() = getMsg(this)

/**
 * Gives the same text as getMsg(this), for calls written as throwable.getMsg().
 */
@JvmName("getMsgOf")
fun Throwable.getMsg(): String = getMsg(this)

/**
 * The server's message for a CustomException, a readable text otherwise.
 */
fun getMsg(throwable: Throwable): String = when (throwable) {
    is CustomException -> throwable.message ?: "请求失败(${throwable.errorCode})"
    is HttpStatusCodeException -> "服务器错误(${throwable.statusCode})"
    is SocketTimeoutException -> "网络连接超时"
    is ConnectException, is UnknownHostException -> "网络连接失败"
    is JsonParseException -> "数据解析错误"
    else -> throwable.message ?: "未知错误"
}
