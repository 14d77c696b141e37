/*
 * A response wrapper whose payload is a list, empty by default, plus an isLoadMore flag that
 * starts false.
 */
package com.module.lemlin.http

open class HttpResponseDataE<E>(val data: MutableList<E> = mutableListOf()) : HttpResponseData(){
    var isLoadMore =  false
}
