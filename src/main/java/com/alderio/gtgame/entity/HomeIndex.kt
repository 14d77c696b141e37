/*
 * A home section as a MultiItemEntity whose itemType is type, with its entries turned into typed
 * lists only when asked.
 */
package com.alderio.gtgame.entity

import com.blankj.utilcode.util.GsonUtils
import com.chad.library.adapter.base.entity.MultiItemEntity
import com.google.gson.reflect.TypeToken

/**
 * A home section: type picks the layout (100 = the banner block built by the app), list holds the
 * entries as parsed JSON until getConversionList reads them as the section's entity.
 */
data class HomeIndex(
    val type: Int = 0,
    val title: String? = null,
    val img: String? = null,
    val game_layout: String? = null,
    val list: List<Any>? = null
) : MultiItemEntity {
    override val itemType: Int get() = type

    /**
     * Round-trips list through JSON so Gson rebuilds each entry as clazz, since raw entries are
     * Gson's generic maps. A null list gives an empty list, and each call parses again into new
     * objects.
     */
    fun <T> getConversionList(clazz: Class<T>): MutableList<T> = GsonUtils.fromJson(
        GsonUtils.toJson(list ?: listOf<Any>()), TypeToken.getParameterized(MutableList::class.java, clazz).type
    )
}
