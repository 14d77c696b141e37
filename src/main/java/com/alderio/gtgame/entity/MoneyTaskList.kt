/*
 * icon and type default to empty; name, title and url are nullable.
 */
package com.alderio.gtgame.entity

data class MoneyTaskList(val name: String? = null, val title: String? = null, val icon: String = "", val url: String? = null, val type: String = "")
