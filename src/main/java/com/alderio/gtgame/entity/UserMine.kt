/*
 * Holds coin and points, both nullable strings.
 */
package com.alderio.gtgame.entity

data class UserMine(val coin: String? = null, val points: String? = null)
