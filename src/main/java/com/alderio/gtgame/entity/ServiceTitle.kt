/*
 * A title paired with its GameService list, which defaults to empty.
 */
package com.alderio.gtgame.entity

data class ServiceTitle(val title: String = "", val list: MutableList<GameService> = mutableListOf())
