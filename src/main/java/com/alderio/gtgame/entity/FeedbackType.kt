/*
 * isSelect is a mutable flag, false by default, that holds selection state.
 */
package com.alderio.gtgame.entity

data class FeedbackType(val id: String = "", val name: String? = null, var isSelect: Boolean = false)
