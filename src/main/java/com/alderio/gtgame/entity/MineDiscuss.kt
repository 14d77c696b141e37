/*
 * Five nullable string fields describing one discussion entry.
 */
package com.alderio.gtgame.entity

data class MineDiscuss(val id: String? = null, val gid: String? = null, val game_name: String? = null, val content: String? = null, val time: String? = null)
