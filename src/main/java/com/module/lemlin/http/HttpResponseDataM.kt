/*
 * A response wrapper whose payload is a map, empty by default; @Keep protects it from code
 * shrinking.
 */
package com.module.lemlin.http

import androidx.annotation.Keep

@Keep
open class HttpResponseDataM<K,V>(val data: Map<K, V> = mutableMapOf()) : HttpResponseData()
