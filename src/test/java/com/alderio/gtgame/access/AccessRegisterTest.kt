/*
 * Exercises the register page of the login screen. Its account field takes a name or a mobile
 * number. A name needs only a password of at least 6 characters; a number shows a code row and
 * needs the SMS code the server sent. When the app's UMENG_CHANNEL metadata is BAIDU, the register
 * link leads to a phone-only page instead.
 */
package com.alderio.gtgame.access

import android.os.Bundle
import android.view.View
import com.alderio.gtgame.R
import com.alderio.gtgame.app.SPSConstance
import com.alderio.gtgame.main.access.AccessActivity
import com.alderio.gtgame.main.access.AccessRegisterFragment
import com.alderio.gtgame.main.access.AccessRegisterPhoneFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** Register by username, or by phone with the SMS code the stand-in sent; the BAIDU channel's phone form. */
class AccessRegisterTest : AccessJobBase() {

    /**
     * Reached through the Money tab's login gate, then the register link.
     */
    private fun openRegister(): AccessActivity = openLogin().also {
        it.tap(R.id.tvAccessLoginRegister)
        it.fragment(AccessRegisterFragment::class.java)
        assertEquals("用户注册", it.text(R.id.tvAccessTitle))
    }

    @Test
    fun registerByNameLogsTheNewUserIn() {
        val access = openRegister()
        access.type(R.id.etAccessRegisterAccount, "player8")
        access.type(R.id.etAccessRegisterPassword, "abc123")
        access.tap(R.id.tvAccessRegisterSubmit)
        // A successful registration also logs the user in, so the form closes.
        waitFor("registered") { access.isFinishing }
        assertEquals("player8", SPSConstance.userInfo?.user_name)
        assertTrue(storedUser().contains("\"user_name\":\"player8\""))
    }

    @Test
    fun registerByPhoneWithTheTextedCode() {
        val access = openRegister()
        access.type(R.id.etAccessRegisterAccount, "13900000008")
        val code = access.requestCode(R.id.tvAccessRegisterGetCode, "13900000008")
        // Right after the first countdown label the button reads 剩59秒 and is disabled, so a second
        // send cannot start.
        assertEquals("剩59秒", access.text(R.id.tvAccessRegisterGetCode))
        assertFalse(access.enabled(R.id.tvAccessRegisterGetCode))
        access.type(R.id.etAccessRegisterCode, code)
        access.type(R.id.etAccessRegisterPassword, "abc123")
        access.tap(R.id.tvAccessRegisterSubmit)
        waitFor("registered") { access.isFinishing }
        assertEquals("13900000008", SPSConstance.userInfo?.mobile)
        assertTrue(storedUser().contains("\"mobile\":\"13900000008\""))
    }

    @Test
    fun baiduChannelRegistersByPhone() {
        val app = RuntimeEnvironment.getApplication()
        val info = shadowOf(app.packageManager).getInternalMutablePackageInfo(app.packageName).applicationInfo
        // The channel is written into the package's metadata before any screen starts; if the
        // bundle is absent, one is created.
        info.metaData = (info.metaData ?: Bundle()).apply { putString("UMENG_CHANNEL", "BAIDU") }
        startMain()
        val access = follow(AccessActivity::class.java)
        access.tap(R.id.tvAccessLoginRegister)
        access.fragment(AccessRegisterPhoneFragment::class.java)
        assertEquals("用户注册", access.text(R.id.tvAccessTitle))
        access.type(R.id.etAccessRegisterAccount, "13900000009")
        // The send-code button is enabled once a phone number is typed.
        assertTrue(access.enabled(R.id.tvAccessRegisterGetCode))
    }

    @Test
    fun mobileNumberSwitchesToPhoneModeAndTheCodeMustMatch() {
        val access = openRegister()
        val codeRow = access.findViewById<View>(R.id.clAccessRegisterCode)
        access.type(R.id.etAccessRegisterAccount, "player9")
        // A plain name hides the code row.
        assertEquals(View.GONE, codeRow.visibility)
        // Five characters keep submit disabled, and six enable it.
        access.type(R.id.etAccessRegisterPassword, "abc12")
        assertFalse(access.enabled(R.id.tvAccessRegisterSubmit))
        access.type(R.id.etAccessRegisterPassword, "abc123")
        assertTrue(access.enabled(R.id.tvAccessRegisterSubmit))

        access.type(R.id.etAccessRegisterAccount, "13900000010")
        assertEquals(View.VISIBLE, codeRow.visibility)
        // With a mobile number the code row shows and submit turns off again.
        assertFalse(access.enabled(R.id.tvAccessRegisterSubmit))
        val code = access.requestCode(R.id.tvAccessRegisterGetCode, "13900000010")
        // Picks a code that surely differs from the one sent: 111111 if the sent code is 000000,
        // otherwise 000000.
        access.type(R.id.etAccessRegisterCode, if (code == "000000") "111111" else "000000")
        access.tap(R.id.tvAccessRegisterSubmit)
        waitFor("refused") { toast() == "验证码错误" }
        assertFalse(access.isFinishing)
        // The refused registration leaves nobody logged in.
        assertNull(SPSConstance.uid)
    }
}
