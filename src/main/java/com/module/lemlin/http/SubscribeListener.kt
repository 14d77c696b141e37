/*
 * Callbacks for the start of a request, its success with typed data, and its failure.
 */
package com.module.lemlin.http

interface SubscribeListener<HttpData> {
    /**
     * 开始调用
     */
    fun onStart()

    /**
     * 请求成功回调
     * 数据使用泛型，可由子类传入
     */
    fun onSuccess(resp: HttpData)

    /**
     * 请求错误回调
     * 数据使用泛型，可由子类传入
     */
    fun onFailure(throwable: Throwable)
}
