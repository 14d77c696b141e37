/*
 * data is a new mutable copy of the constructor list, so edits never reach the caller's list;
 * times is nullable.
 */
package com.alderio.gtgame.entity

import com.module.lemlin.http.HttpResponseData

class ServiceTitleResponse(list: List<ServiceTitle> = listOf()) : HttpResponseData() {
    val data: MutableList<ServiceTitle> = list.toMutableList()
    var times: List<String>? = null
}
