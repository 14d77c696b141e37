/*
 * Holds name, content and create_time, all nullable strings.
 */
package com.alderio.gtgame.entity

data class MineLottery(val name: String? = null, val content: String? = null, val create_time: String? = null)
