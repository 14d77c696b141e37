/*
 * coupon defaults to an empty MoneyCoupon, saving to an empty list, and first_charge to 0.
 */
package com.alderio.gtgame.entity

data class MemberMoney(val coupon: MoneyCoupon = MoneyCoupon(), val saving: List<MoneySaving> = listOf(), val first_charge: Int = 0)
