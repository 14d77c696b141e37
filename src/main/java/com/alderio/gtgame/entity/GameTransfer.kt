/*
 * Every field is nullable except biaoqian, which defaults to an empty list; turn_rule and
 * turn_remarks are plain strings.
 */
package com.alderio.gtgame.entity

data class GameTransfer(
    val icon: String? = null,
    val name: String? = null,
    val type: String? = null,
    val number: String? = null,
    val biaoqian: List<String> = listOf(),
    val turn_rule: String? = null,
    val turn_remarks: String? = null
)
