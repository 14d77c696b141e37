/*
 * id, coin and money are Ints, each defaulting to 0.
 */
package com.alderio.gtgame.entity

data class PlatformMoney(val id: Int = 0, val coin: Int = 0, val money: Int = 0)
