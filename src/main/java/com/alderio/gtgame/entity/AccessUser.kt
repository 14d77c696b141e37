/*
 * Pairs a nullable uid with userInfo, which defaults to an empty UserInfo, and a nullable
 * userMine.
 */
package com.alderio.gtgame.entity

data class AccessUser(val uid: String? = null, val userInfo: UserInfo = UserInfo(), val userMine: UserMine? = null)
