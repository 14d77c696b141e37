/*
 * A tab with a non-null id and a nullable name.
 */
package com.alderio.gtgame.entity

data class ClassifyTab(val id: String = "", val name: String? = null)
