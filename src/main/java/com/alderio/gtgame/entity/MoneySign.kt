/*
 * sign_in and dom_sign_in are Ints defaulting to 0. banner defaults to a Banner whose img is empty
 * and whose url is null.
 */
package com.alderio.gtgame.entity

data class MoneySign(
    val config: MutableList<SignConfig> = mutableListOf(),
    val sign_in: Int = 0,
    val dom_sign_in: Int = 0,
    val points: String? = null,
    val banner: Banner = Banner()
) {
    data class Banner(val img: String = "", val url: String? = null)
}
