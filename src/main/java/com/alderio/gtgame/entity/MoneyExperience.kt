/*
 * Holds gameName and bind_coin, both nullable.
 */
package com.alderio.gtgame.entity

data class MoneyExperience(val gameName: String? = null, val bind_coin: String? = null)
