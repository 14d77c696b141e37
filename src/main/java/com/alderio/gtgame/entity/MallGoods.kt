/*
 * goods_id and goods_thumb default to empty; the rest are nullable.
 */
package com.alderio.gtgame.entity

data class MallGoods(val goods_id: String = "", val goods_name: String? = null, val goods_thumb: String = "", val market_price: String? = null)
