/*
 * Three nullable fields: small_id, user_name and server_name.
 */
package com.alderio.gtgame.entity

data class GameSmall(val small_id: String? = null, val user_name: String? = null, val server_name: String? = null)
