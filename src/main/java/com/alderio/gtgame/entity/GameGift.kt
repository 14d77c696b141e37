/*
 * icon defaults to empty; every other field, card_no included, is nullable.
 */
package com.alderio.gtgame.entity

data class GameGift(
    val icon: String = "",
    val name: String? = null,
    val end_time: String? = null,
    val content: String? = null,
    val meth: String? = null,
    val card_no: String? = null
)
