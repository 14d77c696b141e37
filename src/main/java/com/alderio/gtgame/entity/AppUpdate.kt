/*
 * update_log defaults to empty text; apk_file_url stays null when absent.
 */
package com.alderio.gtgame.entity

data class AppUpdate(val update_log: String = "", val apk_file_url: String? = null)
