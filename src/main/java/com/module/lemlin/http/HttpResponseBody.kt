/*
 * A mutable holder for one request's state: status starts at START, and data and error start null.
 */
package com.module.lemlin.http

class HttpResponseBody<HttpData> {
    var status = Status.START
    var data: HttpData? = null
    var error: Throwable? = null
}
