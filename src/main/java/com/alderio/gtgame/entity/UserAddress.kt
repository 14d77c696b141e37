/*
 * Serializable, and every field is a nullable var, so an instance can be edited in place after it
 * is built.
 */
package com.alderio.gtgame.entity

import java.io.Serializable

data class UserAddress(
    var id: String? = null,
    var consignee: String? = null,
    var mobile: String? = null,
    var uaddress: String? = null,
    var moren: String? = null
) : Serializable
