/*
 * The field named val needs backticks because val is a Kotlin keyword.
 */
package com.alderio.gtgame.entity

data class GameVip(val name: String? = null, val `val`: String? = null)
