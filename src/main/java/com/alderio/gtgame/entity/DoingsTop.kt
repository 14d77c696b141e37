/*
 * Serializable; title, color and image default to empty strings, and content is nullable.
 */
package com.alderio.gtgame.entity

import java.io.Serializable

data class DoingsTop(
    val title: String = "",
    val color: String = "",
    val content: String? = null,
    val image: String = ""
) : Serializable
