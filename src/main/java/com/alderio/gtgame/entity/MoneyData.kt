/*
 * All three parts default to empty values, so none of them is ever null.
 */
package com.alderio.gtgame.entity

data class MoneyData(val sign: MoneySign = MoneySign(), val taskNew: MoneyTaskNew = MoneyTaskNew(), val taskDay: MutableList<MoneyTaskList> = mutableListOf())
