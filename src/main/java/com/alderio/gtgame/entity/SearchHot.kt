/*
 * A single name that defaults to an empty string.
 */
package com.alderio.gtgame.entity

data class SearchHot(val name: String = "")
