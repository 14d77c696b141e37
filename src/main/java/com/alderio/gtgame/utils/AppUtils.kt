/*
 * Builds request signatures. getHttpTime records the current millisecond time in the shared
 * httpStamp and returns it. httpSign1 and httpSign2 append that last recorded stamp and one of two
 * constant keys to their arguments, then MD5-hash the result. getHttpTime must run first, so the
 * signature uses the same stamp the request sends.
 */
package com.alderio.gtgame.utils

import com.blankj.utilcode.util.EncryptUtils

private var httpStamp = ""
private const val key1 = "YOUR_SIGN_KEY_1"
private const val key2 = "YOUR_SIGN_KEY_2"

fun getHttpTime(): String {
    return System.currentTimeMillis().toString().also { httpStamp = it }
}

fun httpSign1(vararg data: String?): String {
    val stringBuilder = StringBuilder()
    data.forEach {
        it.takeIf { !it.isNullOrEmpty() }?.let {
            stringBuilder.append(it)
        }
    }
    // Null and empty arguments are skipped, so httpSign1("a", null, "b") hashes "ab" + stamp +
    // key1, returned as lowercase hex.
    return EncryptUtils.encryptMD5ToString(stringBuilder.append(httpStamp).append(key1).toString())
        .lowercase()
}

fun httpSign2(vararg data: String?): String {
    val stringBuilder = StringBuilder()
    data.forEach {
        it.takeIf { !it.isNullOrEmpty() }?.let {
            stringBuilder.append(it)
        }
    }
    return EncryptUtils.encryptMD5ToString(stringBuilder.append(httpStamp).append(key2).toString())
        .lowercase()
}
