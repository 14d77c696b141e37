/*
 * games holds Game entries, servers is an untyped nullable list, and the rest are nullable
 * strings.
 */
package com.alderio.gtgame.entity

data class TransferInfo(
    val games: MutableList<Game>? = null,
    val servers: List<Any>? = null,
    val appid: String? = null,
    val user_name: String? = null,
    val game_name: String? = null
)
