/*
 * All six fields are nullable strings, status and status_str included.
 */
package com.alderio.gtgame.entity

data class MineOrder(val order_id: String? = null, val title: String? = null, val money: String? = null, val status: String? = null, val status_str: String? = null, val create_time: String? = null)
