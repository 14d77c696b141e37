/*
 * An IOException that carries a string error code; getLocalizedMessage returns that code instead
 * of the message, and toString shows both.
 */
package com.module.lemlin.http

import java.io.IOException

class CustomException(val errorCode: String, message: String?) : IOException(message) {
    override fun getLocalizedMessage(): String =
        errorCode
    override fun toString(): String {
        return """
            ${javaClass.name}: Code=$errorCode
            message = $message
            """.trimIndent()
    }
}
