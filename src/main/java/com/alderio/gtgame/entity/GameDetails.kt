/*
 * Most fields are nullable. fenxiang defaults to an empty string and biaoqian to an empty list.
 * shoucang is a var Int starting at 0, so it can change after loading. imgs and vip are nullable
 * lists.
 */
package com.alderio.gtgame.entity

data class GameDetails(
    val id: String? = null,
    val name: String? = null,
    val icon: String? = null,
    val image: String? = null,
    val video: String? = null,
    val aurl: String? = null,
    val system_type: String? = null,
    val fenxiang: String = "",
    val summary: String? = null,
    val type: String? = null,
    val number: String? = null,
    val biaoqian: List<String> = listOf(),
    var shoucang: Int = 0,
    val fuli_info: String? = null,
    val fuli_info_str: String? = null,
    val content: String? = null,
    val imgs: List<String>? = null,
    val vip: List<GameVip>? = null,
    val vip_str: String? = null
)
