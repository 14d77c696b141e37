/*
 * icon, type and url default to empty, and verify_rs is an Int defaulting to 0.
 */
package com.alderio.gtgame.entity

data class MoneyTask(
    val name: String? = null,
    val title: String? = null,
    val points: String? = null,
    val icon: String = "",
    val verify_rs: Int = 0,
    val type: String = "",
    val url: String = ""
)
