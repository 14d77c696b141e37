/*
 * Holds url and content, both nullable.
 */
package com.alderio.gtgame.entity

data class UserAgree(val url: String? = null, val content: String? = null)
