/*
 * status is an Int defaulting to 0; day and points are nullable.
 */
package com.alderio.gtgame.entity

data class SignConfig(val day: String? = null, val status: Int = 0, val points: String? = null)
