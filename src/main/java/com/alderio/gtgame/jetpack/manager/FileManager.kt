/*
 * Resolves the app's cache root and creates the Game and Apk subdirectories under it on demand.
 * The root is the Cache folder in external app files when storage is mounted, falling back to the
 * internal cache directory and then to a path built from the package name.
 */
package com.alderio.gtgame.jetpack.manager

import android.content.Context
import android.os.Environment
import java.io.File

/**
 * 游戏下载目录
 */
private const val DISK_CACHE_DIR_NAME_GAME = "Game"

/**
 * 下载下来的Apk目录
 */
private const val DISK_CACHE_DIR_NAME_APK = "Apk"


/**
 * Download target used by DownloadManager; the folder is created with its parents on first use.
 */
fun getDiskCacheDirectoryGame(context: Context): File {
    val cacheDir = File(getDiskCacheDirectory(context), DISK_CACHE_DIR_NAME_GAME)
    if (!cacheDir.exists()) {
        cacheDir.mkdirs()
    }
    return cacheDir
}

fun getDiskCacheDirectoryApk(context: Context): File {
    val cacheDir = File(getDiskCacheDirectory(context), DISK_CACHE_DIR_NAME_APK)
    if (!cacheDir.exists()) {
        cacheDir.mkdirs()
    }
    return cacheDir
}

fun getDiskCacheDirectory(context: Context): File? {
    var cacheDir: File? = null
    if (Environment.MEDIA_MOUNTED == getExternalStorageState()) {
        cacheDir = getExternalCacheDir(context)
    }
    if (cacheDir == null) {
        cacheDir = context.cacheDir
    }
    if (cacheDir == null) {
        val cacheDirPath = "/data/data/" + context.packageName + "/cache/"
        cacheDir = File(cacheDirPath)
    }
    return cacheDir
}

private fun getExternalStorageState(): String {
    return try {
        // A NullPointerException from the platform call is caught so the caller falls back to the
        // internal cache.
        Environment.getExternalStorageState()
    } catch (e: NullPointerException) {
        ""
    }
}

private fun getExternalCacheDir(context: Context): File? {
    val dataDir = context.getExternalFilesDir("Cache") ?: return null
    // Returns null when the folder is absent and cannot be created, letting the caller use the
    // internal cache instead.
    if (!dataDir.exists() && !dataDir.mkdirs()) {
        return null
    }
    return dataDir
}
