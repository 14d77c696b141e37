/*
 * data holds PlatformMoney rows and defaults to an empty list.
 */
package com.alderio.gtgame.entity

data class PlatformData(val data: List<PlatformMoney> = listOf())
