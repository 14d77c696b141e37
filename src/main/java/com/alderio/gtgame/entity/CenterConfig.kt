/*
 * id and money default to empty strings. content holds nested Content rows whose icon, name and
 * desc are nullable.
 */
package com.alderio.gtgame.entity

data class CenterConfig(
    val id: String = "",
    val money: String = "",
    val name: String? = null,
    val content: MutableList<Content> = mutableListOf()
) {
    data class Content(val icon: String? = null, val name: String? = null, val desc: String? = null)
}
