/*
 * Holds image and url, both nullable.
 */
package com.alderio.gtgame.entity

data class HomeAdv(val image: String? = null, val url: String? = null)
