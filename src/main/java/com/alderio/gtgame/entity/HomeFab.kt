/*
 * is_login and time are Ints defaulting to 0; the rest are nullable.
 */
package com.alderio.gtgame.entity

data class HomeFab(
    val icon: String? = null,
    val title: String? = null,
    val url: String? = null,
    val is_login: Int = 0,
    val time: Int = 0
)
