/*
 * Checks real-name verification and the profile edits. openProfile builds the profile from the
 * intent the Mine tab started, through an ActivityController. A test can then send the profile
 * through a return-to-screen lifecycle with back() and read what it shows after a sub-screen
 * closed. Tests that need an unverified user register their own, because the server keeps the demo
 * user's changes for the rest of the class.
 */
package com.alderio.gtgame.access

import android.Manifest.permission
import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.view.View
import com.alderio.gtgame.R
import com.alderio.gtgame.app.SPSConstance
import com.alderio.gtgame.main.access.AccessActivity
import com.alderio.gtgame.main.access.AccessSettingFragment
import com.alderio.gtgame.main.access.AccessVerifyFragment
import com.alderio.gtgame.main.mine.MineUserActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import java.io.File
import java.net.URL

/** Real-name verification and profile edits (avatar through the image picker, nickname, QQ). */
class AccessProfileTest : AccessJobBase() {

    /** The profile of the demo user, or of a new user [name]. */
    private fun openProfile(name: String? = null): ActivityController<MineUserActivity> {
        // With no name the demo user is logged in; otherwise a user of that name is registered and
        // logged in.
        if (name == null) loginDemo() else registerUser(name)
        startMain(R.id.item_main_mine).mine().findViewById<View>(R.id.clMainMineUserInfo).performClick()
        // started gives the intent the tap launched; building from it gives the test a controller
        // to drive. The wait holds until the account row shows the user, meaning the user request
        // returned.
        return Robolectric.buildActivity(MineUserActivity::class.java, started(MineUserActivity::class.java)).setup()
            .also { c -> waitFor("profile") { c.get().text(R.id.tvMineUserAccount) == (name ?: "demo") } }
    }

    /** Back on the profile from a screen it opened. */
    private fun ActivityController<MineUserActivity>.back() = pause().stop().restart().resume().get()

    @Test
    fun realNameVerification() {
        val profile = openProfile()
        // On a fresh server the demo user starts unverified.
        assertEquals("未认证", profile.get().text(R.id.tvMineUserRealName))
        profile.get().tap(R.id.flMineUserRealName)
        val access = follow(AccessActivity::class.java)
        access.fragment(AccessVerifyFragment::class.java)
        assertEquals("实名认证", access.text(R.id.tvAccessTitle))
        access.type(R.id.etAccessVerifyName, "张三")
        access.type(R.id.etAccessVerifyCode, "12345619900101123X")
        access.tap(R.id.tvAccessVerifySubmit)
        waitFor("verified") { access.isFinishing }
        // The ID is shown masked: the first 3 and last 4 of its 18 characters are kept, and the
        // middle 11 become asterisks.
        assertEquals("张三,123***********123X", profile.back().text(R.id.tvMineUserRealName))
        // The server records the verification as 1.
        assertTrue(storedUser().contains("\"verify_info\":1"))
    }

    @Test
    fun badIdNumberIsRefused() {
        // Uses a new user, because realNameVerification may already have verified the demo user on
        // this class's server.
        val profile = openProfile("idless8")
        profile.get().tap(R.id.flMineUserRealName)
        val access = follow(AccessActivity::class.java)
        access.fragment(AccessVerifyFragment::class.java)
        access.type(R.id.etAccessVerifyName, "张三")
        // A 4-digit number is refused with the toast below, and the server still records 0.
        access.type(R.id.etAccessVerifyCode, "1234")
        access.tap(R.id.tvAccessVerifySubmit)
        waitFor("refused") { toast() == "身份证号格式错误" }
        assertFalse(access.isFinishing)
        assertTrue(storedUser().contains("\"verify_info\":0"))
    }

    @Test
    fun editAvatarNicknameAndQq() {
        val profile = openProfile()
        val user = profile.get()
        // avatar: the picker's result is uploaded and set as the face
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(permission.WRITE_EXTERNAL_STORAGE, permission.READ_EXTERNAL_STORAGE, permission.CAMERA)
        // Permissions are granted beforehand so the tap can start the picker; the started intent
        // is then taken from the shadow.
        user.tap(R.id.flMineUserHeader)
        val picker = shadowOf(user).nextStartedActivityForResult
        // The picker is a GET_CONTENT request.
        assertEquals(Intent.ACTION_GET_CONTENT, picker.intent.action)
        val image = File(user.cacheDir, "picked.png")
        // A 40x40 PNG written to the cache directory serves as the picked image.
        image.outputStream().use { Bitmap.createBitmap(40, 40, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }
        // The file's Uri is fed back as the picker's OK result, which the profile then uploads.
        shadowOf(user).receiveResult(picker.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(image)))
        // The face becomes a URL under /files/up/ on the BackendServer once the upload and save
        // have returned.
        waitFor("avatar saved") { SPSConstance.userInfo?.face?.startsWith(server.baseUrl() + "/files/up/") == true }
        // The uploaded file can be fetched back and is not empty.
        assertTrue(URL(SPSConstance.userInfo!!.face).readBytes().isNotEmpty())
        // The server's copy of the user holds the same face URL.
        assertTrue(storedUser().contains("\"face\":\"" + SPSConstance.userInfo!!.face))

        // nickname and QQ, each on the setting form
        for ((row, value) in listOf(R.id.flMineUserNickname to "新昵称", R.id.flMineUserQQ to "12345678")) {
            // Each row opens the setting form, and the loop waits for the form to close before
            // tapping the next row.
            user.tap(row)
            val access = follow(AccessActivity::class.java)
            access.fragment(AccessSettingFragment::class.java)
            access.type(R.id.etAccessSettingContent, value)
            access.tap(R.id.tvAccessSettingSubmit)
            waitFor("saved") { access.isFinishing }
        }
        // back() resumes the profile, so it shows the values saved while it was stopped; user is
        // the same activity instance.
        profile.back()
        assertEquals("新昵称", user.text(R.id.tvMineUserNickname))
        assertEquals("12345678", user.text(R.id.tvMineUserQQ))
        assertTrue(storedUser().contains("\"pet_name\":\"新昵称\""))
        assertTrue(storedUser().contains("\"qq\":\"12345678\""))
    }
}
