/*
 * Drives the login form from two gates. From the profile entry, a good login closes the form and
 * opens the profile. From the Money tab, the submit button follows the fields and a wrong password
 * keeps the form open.
 */
package com.alderio.gtgame.access

import android.view.View
import com.alderio.gtgame.R
import com.alderio.gtgame.app.SPSConstance
import com.alderio.gtgame.custom.NoScrollViewPager
import com.alderio.gtgame.main.access.AccessActivity
import com.alderio.gtgame.main.access.AccessLoginFragment
import com.alderio.gtgame.main.mine.MineUserActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test

/** Log in with account and password from a login gate. */
class AccessLoginTest : AccessJobBase() {

    @Test
    fun loginFromTheProfileGateOpensTheProfile() {
        // Each test starts logged out, so tapping the user card leads to the login screen instead
        // of the profile.
        startMain(R.id.item_main_mine).mine().findViewById<View>(R.id.clMainMineUserInfo).performClick()
        val access = follow(AccessActivity::class.java)
        access.fragment(AccessLoginFragment::class.java)
        assertEquals("用户登录", access.text(R.id.tvAccessTitle))
        access.type(R.id.etAccessLoginAccount, "demo")
        access.type(R.id.etAccessLoginPassword, "123456")
        access.tap(R.id.tvAccessLoginSubmit)
        // The form finishing signals a successful login; the profile screen it opens is picked up
        // next.
        waitFor("login") { access.isFinishing }
        val profile = follow(MineUserActivity::class.java)
        // The nickname comes from an asynchronous user request, so the test waits for it before
        // checking the other rows.
        waitFor("profile") { profile.text(R.id.tvMineUserNickname) == "演示玩家" }
        assertEquals("demo", profile.text(R.id.tvMineUserAccount))
        assertEquals("13800000000", profile.text(R.id.tvMineUserPhone))
    }

    @Test
    fun moneyTabGateKeepsTheFormOnWrongPasswordAndEmptyFields() {
        val main = startMain(R.id.item_main_money)
        val access = follow(AccessActivity::class.java)
        access.fragment(AccessLoginFragment::class.java)
        // The pager stays on item 0, so the Money tab is not shown to a logged-out user.
        assertEquals(0, main.findViewById<NoScrollViewPager>(R.id.view_pager_main).currentItem)

        // Submit is enabled only while both fields are non-empty. Empty/empty, filled/empty and
        // empty/filled leave it off; filled/filled turns it on.
        assertFalse(access.enabled(R.id.tvAccessLoginSubmit))
        access.type(R.id.etAccessLoginAccount, "demo")
        assertFalse(access.enabled(R.id.tvAccessLoginSubmit))
        access.type(R.id.etAccessLoginPassword, "654321")
        assertTrue(access.enabled(R.id.tvAccessLoginSubmit))
        access.type(R.id.etAccessLoginAccount, "")
        assertFalse(access.enabled(R.id.tvAccessLoginSubmit))

        access.type(R.id.etAccessLoginAccount, "demo")
        access.tap(R.id.tvAccessLoginSubmit)
        // The toast text comes from the server's reply to the wrong password.
        waitFor("server message") { toast() == "账号或密码错误" }
        assertFalse(access.isFinishing)
        // The uid is still null, because freshStart cleared it and no login succeeded.
        assertNull(SPSConstance.uid)
        access.fragment(AccessLoginFragment::class.java)
    }
}
