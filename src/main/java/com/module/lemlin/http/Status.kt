/*
 * Lists the stages of a request, each with a Chinese description in desc.
 */
package com.module.lemlin.http

enum class Status(var desc: String) {
    START("开始请求"),
    SUCCESS("请求成功"),
    FAILURE("请求失败")
}
