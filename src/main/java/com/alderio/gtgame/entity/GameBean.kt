package com.alderio.gtgame.entity

import java.io.Serializable

/**
 * Open and Serializable, so subclasses such as GameDoing inherit its fields. Every field is
 * nullable except biaoqian, which defaults to an empty list.
 */
open class GameBean(
    val id: String? = null,
    val name: String? = null,
    val icon: String? = null,
    val system_type: String? = null,
    val zhekou: String? = null,
    val type: String? = null,
    val size: String? = null,
    val biaoqian: List<String> = listOf(),
    val keywords: String? = null,
    val image: String? = null
) : Serializable
