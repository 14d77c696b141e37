/*
 * Serializable, with three nullable strings: name, time and content.
 */
package com.alderio.gtgame.entity

import java.io.Serializable

data class UserMessage(val name: String? = null, val time: String? = null, val content: String? = null) : Serializable
