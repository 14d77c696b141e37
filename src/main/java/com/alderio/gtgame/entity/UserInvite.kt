/*
 * friend_url and the share fields default to empty strings; num is an Int defaulting to 0.
 */
package com.alderio.gtgame.entity

data class UserInvite(
    val friend_url: String = "",
    val share_title: String = "",
    val share_content: String = "",
    val num: Int = 0,
    val points: String? = null
)
