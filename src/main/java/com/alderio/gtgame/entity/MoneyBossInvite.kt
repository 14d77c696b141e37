/*
 * icon defaults to empty; user_name, invite_name and coin are nullable.
 */
package com.alderio.gtgame.entity

data class MoneyBossInvite(val user_name: String? = null, val invite_name: String? = null, val coin: String? = null, val icon: String = "")
