/*
 * A response wrapper holding a single required payload plus an isLoadMore flag that starts false;
 * @Keep protects it from shrinking.
 */
package com.module.lemlin.http

import androidx.annotation.Keep

@Keep
open class HttpResponseDataT<T>(val data: T) : HttpResponseData(){
    var isLoadMore =  false
}
