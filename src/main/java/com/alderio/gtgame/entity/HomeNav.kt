/*
 * icon defaults to empty; type is an Int defaulting to 0.
 */
package com.alderio.gtgame.entity

data class HomeNav(val name: String? = null, val icon: String = "", val game_layout: String? = null, val type: Int = 0)
