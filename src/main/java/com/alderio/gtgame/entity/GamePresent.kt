/*
 * gid defaults to empty; name, lb_num and icon are nullable.
 */
package com.alderio.gtgame.entity

data class GamePresent(val gid: String = "", val name: String? = null, val lb_num: String? = null, val icon: String? = null)
