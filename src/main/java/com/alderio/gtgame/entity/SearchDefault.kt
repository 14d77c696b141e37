/*
 * name defaults to empty; the list of GameBean is nullable.
 */
package com.alderio.gtgame.entity

data class SearchDefault(val name: String = "", val list: MutableList<GameBean>? = null)
