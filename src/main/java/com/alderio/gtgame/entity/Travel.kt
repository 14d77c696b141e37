/*
 * A start value with a nullable mutable list of T.
 */
package com.alderio.gtgame.entity

data class Travel<T>(val start: Long = 0, val list: MutableList<T>? = null)
