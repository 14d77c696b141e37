/*
 * A single nullable day field.
 */
package com.alderio.gtgame.entity

data class MoneyCoupon(val day: String? = null)
