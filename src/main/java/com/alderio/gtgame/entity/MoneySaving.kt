/*
 * first_charge is a mutable Int; the other fields are nullable strings.
 */
package com.alderio.gtgame.entity

data class MoneySaving(
    val type: String? = null,
    var first_charge: Int = 0,
    val first_money: String? = null,
    val pay_money: String? = null
)
