/*
 * status is an Int; id, gid and icon default to empty strings.
 */
package com.alderio.gtgame.entity

data class MoneyTaskPlay(
    val id: String = "",
    val gid: String = "",
    val name: String? = null,
    val content: String? = null,
    val status: Int = 0,
    val icon: String = ""
)
