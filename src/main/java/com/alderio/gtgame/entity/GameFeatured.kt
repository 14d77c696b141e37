/*
 * A nullable slide list of GameBean and a nullable mutable list of GameGroup.
 */
package com.alderio.gtgame.entity

data class GameFeatured(val slide: List<GameBean>? = null, val game: MutableList<GameGroup>? = null)
