/*
 * Gift record; is_draw is its only mutable field, so it can be changed in place.
 */
package com.alderio.gtgame.entity

data class WelfareGift(val id: String = "", val cardname: String? = null, val content: String? = null, var is_draw: Int = 0)
