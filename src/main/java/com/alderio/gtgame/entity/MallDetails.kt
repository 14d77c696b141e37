/*
 * Serializable; is_shoucang is a var so it can change in place, and bfb is an Int defaulting to 0.
 */
package com.alderio.gtgame.entity

import java.io.Serializable

data class MallDetails(
    val goods_id: String = "",
    val goods_name: String? = null,
    val goods_thumb: String = "",
    val goods_number: String? = null,
    val market_price: String = "",
    val bfb: Int = 0,
    var is_shoucang: Int = 0
) : Serializable
