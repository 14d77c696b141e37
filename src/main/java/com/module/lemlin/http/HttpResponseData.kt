/*
 * Base of the response types: code starts at 0 and message at null until filled from the server's
 * reply.
 */
package com.module.lemlin.http

/**
 * The server's JSON envelope {code, message, data}; subclasses add data.
 */
open class HttpResponseData {
    var code: Int = 0
    var message: String? = null
}
