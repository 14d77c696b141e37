/*
 * icon and the three share fields default to empty strings; name, money, send_money and show_time
 * may be null.
 */
package com.alderio.gtgame.entity

data class MoneyBossShared(
    val name: String? = null,
    val money: String? = null,
    val send_money: String? = null,
    val show_time: String? = null,
    val icon: String = "",
    val share: String = "",
    val share_title: String = "",
    val share_content: String = ""
)
