/*
 * Runs the forgotten-password flow inside the login screen. It requests an SMS code for the phone,
 * sets a new password with that code, returns to the login page, and logs in as demo with the new
 * password.
 */
package com.alderio.gtgame.access

import com.alderio.gtgame.R
import com.alderio.gtgame.app.SPSConstance
import com.alderio.gtgame.main.access.AccessLoginFragment
import com.alderio.gtgame.main.access.AccessPwdForgetFragment
import org.junit.Assert.assertEquals
import org.junit.Test

/** Forgot password, reset by SMS code; the new password then logs in. */
class AccessPwdForgetTest : AccessJobBase() {

    @Test
    fun resetBySmsCodeThenLogInWithTheNewPassword() {
        val access = openLogin()
        access.tap(R.id.tvAccessLoginPwdForget)
        access.fragment(AccessPwdForgetFragment::class.java)
        assertEquals("忘记密码", access.text(R.id.tvAccessTitle))
        // The phone is typed first, because requestCode taps send and then looks up the code for
        // this number.
        access.type(R.id.etAccessPwdPhone, "13800000000")
        val code = access.requestCode(R.id.tvAccessPwdGetCode, "13800000000")
        access.type(R.id.etAccessPwdCode, code)
        access.type(R.id.etAccessPwdNew, "654321")
        access.tap(R.id.tvAccessPwdSubmit)
        waitFor("reset") { toast() == "密码重置成功" }
        access.fragment(AccessLoginFragment::class.java)
        assertEquals("用户登录", access.text(R.id.tvAccessTitle))
        // the form opens again afterwards and stays, rather than closing on the earlier success
        access.tap(R.id.tvAccessLoginPwdForget)
        access.fragment(AccessPwdForgetFragment::class.java)
        waitFor("form kept") { access.text(R.id.tvAccessTitle) == "忘记密码" }
        // Back from the reopened form returns to the login page in the same activity.
        access.onBackPressed()
        access.fragment(AccessLoginFragment::class.java)

        access.type(R.id.etAccessLoginAccount, "demo")
        access.type(R.id.etAccessLoginPassword, "654321")
        access.tap(R.id.tvAccessLoginSubmit)
        waitFor("login") { access.isFinishing }
        // The nickname confirms that the login reached the demo user.
        assertEquals("演示玩家", SPSConstance.userInfo?.pet_name)
    }
}
