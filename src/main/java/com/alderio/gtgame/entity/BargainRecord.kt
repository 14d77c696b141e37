/*
 * Only id is non-null, defaulting to empty; every other field may be null.
 */
package com.alderio.gtgame.entity

data class BargainRecord(
    val id: String = "",
    val icon: String? = null,
    val gname: String? = null,
    val name: String? = null,
    val money: String? = null,
    val status: String? = null,
    val create_time: String? = null
)
