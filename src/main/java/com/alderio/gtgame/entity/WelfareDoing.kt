/*
 * Welfare activity entry whose fields are all nullable strings that default to null.
 */
package com.alderio.gtgame.entity

data class WelfareDoing(
    val title: String? = null,
    val content: String? = null,
    val limit_str: String? = null,
    val statusStr: String? = null,
    val show_date: String? = null,
    val description: String? = null
)
