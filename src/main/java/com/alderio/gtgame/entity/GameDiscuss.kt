/*
 * Serializable; is_zan and zan are vars so they can change in place, and zan is a string
 * defaulting to "0".
 */
package com.alderio.gtgame.entity

import java.io.Serializable

data class GameDiscuss(
    val id: String = "",
    val uid: String? = null,
    var is_zan: Int = 0,
    var zan: String = "0",
    val user_name: String? = null,
    val time: String? = null,
    val content: String? = null,
    val face: String = "",
    val huiyuan_img: String = "",
    val pinglun: String? = null,
    val image: String? = null
) : Serializable
