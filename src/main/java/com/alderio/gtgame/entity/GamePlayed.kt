/*
 * id and appid default to empty; name is nullable.
 */
package com.alderio.gtgame.entity

data class GamePlayed(val id: String = "", val appid: String = "", val name: String? = null)
