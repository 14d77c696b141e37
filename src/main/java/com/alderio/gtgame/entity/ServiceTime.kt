/*
 * list maps each string key to a mutable list of GameService; times is nullable.
 */
package com.alderio.gtgame.entity

data class ServiceTime(val list: Map<String, MutableList<GameService>> = mapOf(), val times: List<String>? = null)
