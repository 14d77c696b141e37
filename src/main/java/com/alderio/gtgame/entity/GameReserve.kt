/*
 * is_yuyue is a Boolean defaulting to false; every other field is nullable.
 */
package com.alderio.gtgame.entity

data class GameReserve(
    val id: String? = null,
    val name: String? = null,
    val icon: String? = null,
    val image: String? = null,
    val type: String? = null,
    val is_yuyue: Boolean = false
)
