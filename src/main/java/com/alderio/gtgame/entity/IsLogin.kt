/*
 * A single required isLogin flag with no default.
 */
package com.alderio.gtgame.entity

data class IsLogin(val isLogin: Boolean)
