/*
 * list defaults to empty, and bind_status is an Int defaulting to 0.
 */
package com.alderio.gtgame.entity

data class MoneyTaskNew(val list: MutableList<MoneyTask> = mutableListOf(), val bind_coin: String? = null, val bind_status: Int = 0)
