/*
 * Carries one Action with the affected row. gameDownload is nullable, so receivers must check it.
 */
package com.alderio.gtgame.db

/**
 * EventBus message telling the download screens that a row changed or went away.
 */
class Download(val action: Action, val gameDownload: GameDownload?) {
    enum class Action { ACTION_UPDATE, ACTION_DELETE }
}
