/*
 * Four nullable strings: name, url, content and image.
 */
package com.alderio.gtgame.entity

data class UserService(val name: String? = null, val url: String? = null, val content: String? = null, val image: String? = null)
