/*
 * config holds a mutable list of CenterConfig, empty by default.
 */
package com.alderio.gtgame.entity

data class MemberCenter(val config: MutableList<CenterConfig> = mutableListOf())
