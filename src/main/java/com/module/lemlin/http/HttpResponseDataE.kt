package com.module.lemlin.http

open class HttpResponseDataE<E>(val data: List<E> = mutableListOf()) : HttpResponseData(){
    var isLoadMore =  false
}
