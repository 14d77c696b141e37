/*
 * Gson parses a JSON array into a MutableList of clazz, using a List<clazz> type built at run
 * time.
 */
package com.alderio.gtgame.utils

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

object JsonUtils {

    fun <T> stringToList(json: String, clazz: Class<T>): MutableList<T> =
        Gson().fromJson(json, TypeToken.getParameterized(MutableList::class.java, clazz).type)
}
