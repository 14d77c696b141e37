/*
 * A titled group whose mutable GameBean list defaults to empty.
 */
package com.alderio.gtgame.entity

data class GameGroup(val id: String = "", val title: String? = null, val list: MutableList<GameBean> = mutableListOf())
