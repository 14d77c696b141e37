/*
 * Checks self-update along two routes. First, MainActivity shows the update popup on its own when
 * the server reports a newer version. Tapping submit leads to the installer intent, and the cached
 * APK's size is compared with the bytes served at the APK path. Second, the settings screen's
 * update row brings up the same popup again with the same version log.
 */
package com.alderio.gtgame.mine

import android.content.Intent
import android.view.View
import android.widget.TextView
import com.blankj.utilcode.util.AppUtils
import com.alderio.gtgame.R
import com.alderio.gtgame.jetpack.manager.getDiskCacheDirectoryApk
import com.alderio.gtgame.main.mine.MineSettingActivity
import com.alderio.gtgame.main.popup.AppUpDatePopup
import com.alderio.gtgame.main.popup.ProgressPopup
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import java.io.File
import java.net.URL

/** Self-update — the stand-in reports a newer version, the popup shows its log, the APK downloads with progress and goes to the installer. */
class MineUpdateTest : MineJobBase() {

    private val log = "1. 新增开服提醒\n2. 优化下载速度\n3. 修复已知问题"

    @Test
    fun newerVersionDownloadsAndInstalls() {
        val main = startMain(R.id.item_main_mine)
        val update = main.field<AppUpDatePopup>("mAppUpDatePopup")
        // The whole log is matched, newlines included, so the server's version notes must reach
        // the popup unchanged.
        waitFor("update popup") { update.isShowing && update.contentView.findViewById<TextView>(R.id.tvUpdateContent).text.toString() == log }

        val progress = main.field<ProgressPopup>("mProgressPopup")
        update.contentView.findViewById<View>(R.id.tvUpdateSubmit).performClick()
        // Waiting for the package-installer intent lets the download finish first, and by then the
        // progress popup must read 100%.
        started("installer") { it.action == Intent.ACTION_VIEW && it.type == "application/vnd.android.package-archive" }
        assertEquals("100%", progress.contentView.findViewById<TextView>(R.id.tvKeepPercent).text.toString())
        val apk = File(getDiskCacheDirectoryApk(main), AppUtils.getAppName() + ".apk")
        // Comparing the length with a fresh read of the same file shows the cached copy is
        // complete.
        assertEquals(URL(server.baseUrl() + "/files/apk/gtgame-1.2.0.apk").readBytes().size.toLong(), apk.length())

        // Settings' "check update" asks again
        main.mine().findViewById<View>(R.id.ivMainMineSetting).performClick()
        // The settings screen keeps its own popup field, read below under the same name.
        val settings = follow(MineSettingActivity::class.java)
        settings.findViewById<View>(R.id.flMineSettingUpdate).performClick()
        val again = settings.field<AppUpDatePopup>("mAppUpDatePopup")
        waitFor("settings popup") { again.contentView.findViewById<TextView>(R.id.tvUpdateContent).text.toString() == log }
        assertTrue(again.isShowing)
    }
}
