/*
 * Coupon record with a default for every field, so it can be built from no arguments; jian and
 * game_name may be null.
 */
package com.alderio.gtgame.entity

data class WelfareCoupon(
    val id: String = "",
    val gid: String = "",
    val jian: String? = null,
    val money: String = "",
    val is_draw: Boolean = false,
    val game_name: String? = null,
    val start_time: String = "",
    val end_time: String = ""
)
