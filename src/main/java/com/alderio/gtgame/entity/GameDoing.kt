/*
 * Declares no members; its fields and their defaults all come from GameBean.
 */
package com.alderio.gtgame.entity

class GameDoing : GameBean()
