/*
 * Every field has a default, so an empty instance can be built first and then filled through
 * setters.
 */
package com.alderio.gtgame.db

/**
 * A row of the GameDownload table (schema in AppDatabase_Impl); read and written by
 * GameDownloadDao_Impl through these accessors.
 * downStatus: -1 waiting, 0 downloading, 1 paused, 2 downloaded, 3 error, 4 installed.
 */
class GameDownload {
    var id: Int = 0
    var account: Int = 0
    var gameIcon: String = ""
    var gameName: String = ""
    var gameId: String = ""
    var fileName: String = ""
    /**
     * fileSize and currentSize are Long, so values past Int's 2,147,483,647 still fit.
     */
    var fileSize: Long = 0
    var currentSize: Long = 0
    var progress: Int = 0
    var downStatus: Int = 0
    var downPath: String = ""
    var localPath: String = ""
}
