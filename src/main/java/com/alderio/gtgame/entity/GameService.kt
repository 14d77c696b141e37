/*
 * game_id, type and server_name default to empty; name, size and icon are nullable.
 */
package com.alderio.gtgame.entity

data class GameService(
    val game_id: String = "",
    val name: String? = null,
    val type: String = "",
    val size: String? = null,
    val icon: String? = null,
    val server_name: String = ""
)
