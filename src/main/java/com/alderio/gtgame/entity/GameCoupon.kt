/*
 * id and gid default to empty; name, icon and money are nullable.
 */
package com.alderio.gtgame.entity

data class GameCoupon(val id: String = "", val gid: String = "", val name: String? = null, val icon: String? = null, val money: String? = null)
