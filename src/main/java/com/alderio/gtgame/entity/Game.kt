/*
 * appid is non-null and defaults to empty; id and name may be null.
 */
package com.alderio.gtgame.entity

data class Game(val id: String? = null, val appid: String = "", val name: String? = null)
