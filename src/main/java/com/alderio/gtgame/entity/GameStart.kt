/*
 * biaoqian defaults to an empty list; every other field is nullable.
 */
package com.alderio.gtgame.entity

data class GameStart(
    val id: String? = null,
    val name: String? = null,
    val shoufa_time: String? = null,
    val image1: String? = null,
    val biaoqian: List<String> = listOf()
)
