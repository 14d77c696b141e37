/*
 * Reaches the change-password form from the profile after a caller-chosen login, then fills it. A
 * successful change drops the local session, closes the profile and leaves the form on the login
 * page, where the new password works. Mismatched or short new passwords are refused one rule at a
 * time.
 */
package com.alderio.gtgame.access

import android.view.View
import com.alderio.gtgame.R
import com.alderio.gtgame.app.SPSConstance
import com.alderio.gtgame.main.access.AccessActivity
import com.alderio.gtgame.main.access.AccessLoginFragment
import com.alderio.gtgame.main.access.AccessPwdChangeFragment
import com.alderio.gtgame.main.mine.MineUserActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test

/** Change password from the profile; the user is logged out locally and logs in with the new one. */
class AccessPwdChangeTest : AccessJobBase() {

    /**
     * login runs first, so the Mine tab's account row opens the profile.
     */
    private fun openPwdChange(login: () -> Unit): Pair<MineUserActivity, AccessActivity> {
        login()
        startMain(R.id.item_main_mine).mine().findViewById<View>(R.id.tvMainMineAccount).performClick()
        val profile = follow(MineUserActivity::class.java)
        profile.tap(R.id.tvMineUserModifyPwd)
        val access = follow(AccessActivity::class.java)
        access.fragment(AccessPwdChangeFragment::class.java)
        assertEquals("修改密码", access.text(R.id.tvAccessTitle))
        return profile to access
    }

    private fun AccessActivity.fill(old: String, new: String, sure: String) {
        type(R.id.etAccessPwdChangeOld, old)
        type(R.id.etAccessPwdChangeNew, new)
        type(R.id.etAccessPwdChangeNewSure, sure)
        tap(R.id.tvAccessPwdChangeSubmit)
    }

    @Test
    fun changedPasswordLogsOutAndTheNewOneLogsIn() {
        val (profile, access) = openPwdChange(::loginDemo)
        access.fill("123456", "abcdef", "abcdef")
        // The same AccessActivity switches to its login page rather than closing.
        access.fragment(AccessLoginFragment::class.java)
        assertNull(SPSConstance.uid)
        assertTrue(profile.isFinishing)

        access.type(R.id.etAccessLoginAccount, "demo")
        access.type(R.id.etAccessLoginPassword, "abcdef")
        access.tap(R.id.tvAccessLoginSubmit)
        waitFor("login") { access.isFinishing }
        assertEquals("demo", SPSConstance.userInfo?.user_name)
    }

    @Test
    fun mismatchedOrShortPasswordsAreRefused() {
        // Uses a fresh user, so the test does not depend on whether the other test already changed
        // the demo password on this class's server.
        val (_, access) = openPwdChange { registerUser("keeper8") }
        // Both new passwords have 6 characters, so only the match rule fails.
        access.fill("123456", "abcdef", "abcdeg")
        waitFor("mismatch") { toast() == "两次输入的密码不一致" }
        // These match but have only 3 characters, so only the length rule fails.
        access.fill("123456", "abc", "abc")
        waitFor("short") { toast() == "密码不能少于6位" }
        assertFalse(access.isFinishing)
        // The session is kept after both refusals.
        assertEquals("keeper8", SPSConstance.userInfo?.user_name)
    }
}
