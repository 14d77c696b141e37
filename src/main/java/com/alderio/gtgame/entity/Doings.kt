/*
 * A Serializable page of T items with a start value and a DoingsTop.
 */
package com.alderio.gtgame.entity

import java.io.Serializable

data class Doings<T>(
    val start: Long = 0,
    val list: MutableList<T> = mutableListOf(),
    val top: DoingsTop = DoingsTop()
) : Serializable
