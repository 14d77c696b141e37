/*
 * hot and guess are nullable mutable lists of GameBean.
 */
package com.alderio.gtgame.entity

data class SearchHotGuess(val hot: MutableList<GameBean>? = null, val guess: MutableList<GameBean>? = null)
