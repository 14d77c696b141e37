/*
 * Serializable, so it can be put in an Intent or Bundle. id, money and icon default to empty
 * strings and images to an empty mutable list. shoucang is a var Int, so it can change after the
 * data is loaded.
 */
package com.alderio.gtgame.entity

import java.io.Serializable

data class BargainDetails(
    val id: String = "",
    val gid: String? = null,
    val money: String = "",
    var shoucang: Int = 0,
    val status: String? = null,
    val shop_ok: String? = null,
    val icon: String = "",
    val gname: String? = null,
    val name: String? = null,
    val introduction: String? = null,
    val type: String? = null,
    val number: String? = null,
    val size: String? = null,
    val create_time: String? = null,
    val role_name: String? = null,
    val sname: String? = null,
    val regday: String? = null,
    val pay_money: String? = null,
    val images: MutableList<String> = mutableListOf()
) : Serializable
