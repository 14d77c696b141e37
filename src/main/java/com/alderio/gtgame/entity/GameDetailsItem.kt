/*
 * A MultiItemEntity whose itemType is type, with accessors that read its loosely typed content.
 */
package com.alderio.gtgame.entity

import com.chad.library.adapter.base.entity.MultiItemEntity

/**
 * One row of the details/welfare lists: type picks the layout, data holds the text or the list,
 * list an extra list (images, games, or a rebuilt coupon/gift list).
 */
class GameDetailsItem<T>(
    val type: Int,
    val title: String? = null,
    val data: T? = null,
    val list: List<*>? = null
) : MultiItemEntity {
    override val itemType: Int get() = type

    fun getText(): String? = data as? String

    /**
     * Prefers list, falls back to data when data is a List, and otherwise returns an empty list.
     * Elements of other types are dropped, so a list holding a String and a GameGift, read as
     * GameGift, yields one item.
     */
    fun <R> getConversionList(clazz: Class<R>): MutableList<R> =
        ((list ?: data as? List<*>) ?: listOf<Any>()).filterIsInstance(clazz).toMutableList()
}
