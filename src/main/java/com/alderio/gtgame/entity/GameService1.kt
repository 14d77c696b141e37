/*
 * type is an Int here, and remind_rs is a var so it can change after loading.
 */
package com.alderio.gtgame.entity

data class GameService1(
    val id: String = "",
    val game_id: String = "",
    val time1: String? = null,
    val server_name: String? = null,
    val type: Int = 0,
    var remind_rs: Int = 0
)
