/*
 * Holds name and game_layout, both nullable.
 */
package com.alderio.gtgame.entity

data class HomeSort(val name: String? = null, val game_layout: String? = null)
