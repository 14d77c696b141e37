/*
 * fuli and lb are nullable mutable lists; activity is a nullable read-only list.
 */
package com.alderio.gtgame.entity

data class GameWelfare(
    val fuli: MutableList<WelfareCoupon>? = null,
    val activity: List<WelfareDoing>? = null,
    val rebate: String? = null,
    val rebate_str: String? = null,
    val lb: MutableList<WelfareGift>? = null
)
