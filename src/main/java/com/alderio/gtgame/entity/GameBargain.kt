/*
 * Only id is non-null, defaulting to an empty string.
 */
package com.alderio.gtgame.entity

data class GameBargain(
    val id: String = "",
    val icon: String? = null,
    val gname: String? = null,
    val name: String? = null,
    val money: String? = null,
    val create_time: String? = null
)
