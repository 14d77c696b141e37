/*
 * gid defaults to empty; biaoqian is a read-only list, empty by default.
 */
package com.alderio.gtgame.entity

data class GameBanner(
    val gid: String = "",
    val image: String? = null,
    val game_name: String? = null,
    val type: String? = null,
    val size: String? = null,
    val biaoqian: List<String> = listOf()
)
