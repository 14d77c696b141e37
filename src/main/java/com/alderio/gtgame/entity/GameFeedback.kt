/*
 * Holds id and name, both nullable.
 */
package com.alderio.gtgame.entity

data class GameFeedback(val id: String? = null, val name: String? = null)
