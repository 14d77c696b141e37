/*
 * Every string field is nullable. The Int flags verify_info, is_new, is_saving and is_huiyuan
 * default to 0, so a missing flag reads as 0.
 */
package com.alderio.gtgame.entity

data class UserInfo(
    val user_id: String? = null,
    val user_name: String? = null,
    val pet_name: String? = null,
    val face: String? = null,
    val mobile: String? = null,
    val qq: String? = null,
    val idcard: String? = null,
    val name: String? = null,
    val verify_info: Int = 0,
    val is_new: Int = 0,
    val is_saving: Int = 0,
    val saving_day: String? = null,
    val is_huiyuan: Int = 0,
    val huiyuan_time: String? = null
)
