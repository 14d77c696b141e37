/*
 * Covers the phone flows reached from the profile's phone row. A user without a phone goes
 * straight to binding. A user with a phone first gets a popup whose replace action leads to
 * verifying the old number, then to binding a new one. bind is shared by both tests and checks the
 * result both in the app's stored user and on the server.
 */
package com.alderio.gtgame.access

import android.view.View
import com.alderio.gtgame.R
import com.alderio.gtgame.app.SPSConstance
import com.alderio.gtgame.main.access.AccessActivity
import com.alderio.gtgame.main.access.AccessPhoneBindFragment
import com.alderio.gtgame.main.access.AccessPhoneVerifyFragment
import com.alderio.gtgame.main.mine.MineUserActivity
import com.alderio.gtgame.main.popup.UserPhonePopup
import io.reactivex.rxjava3.plugins.RxJavaPlugins
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

/** Bind a phone number, and change it after verifying the old one. */
class AccessPhoneTest : AccessJobBase() {

    private fun openProfile(): MineUserActivity {
        startMain(R.id.item_main_mine).mine().findViewById<View>(R.id.tvMainMineAccount).performClick()
        return follow(MineUserActivity::class.java)
    }

    private fun AccessActivity.bind(phone: String) {
        fragment(AccessPhoneBindFragment::class.java)
        assertEquals("绑定手机号", text(R.id.tvAccessTitle))
        type(R.id.etAccessPhoneBindPhone, phone)
        // The code is requested before submitting, because requestCode waits for the countdown and
        // reads the code from the server log.
        type(R.id.etAccessPhoneBindCode, requestCode(R.id.tvAccessPhoneBindGetCode, phone))
        tap(R.id.tvAccessPhoneBindSubmit)
        waitFor("bound") { isFinishing }
        assertEquals(phone, SPSConstance.userInfo?.mobile)
        assertTrue(storedUser().contains("\"mobile\":\"$phone\""))
    }

    @Test
    fun bindAPhoneNumber() {
        // A newly registered user has no phone, so the row shows 未绑定 and the tap goes straight to
        // binding.
        registerUser("binder8")
        val profile = openProfile()
        waitFor("profile") { profile.text(R.id.tvMineUserPhone) == "未绑定" }
        profile.tap(R.id.flMineUserPhone)
        follow(AccessActivity::class.java).bind("13900000018")
    }

    @Test
    fun changeThePhoneNumberAfterVerifyingTheOldOne() {
        loginDemo()
        val profile = openProfile()
        waitFor("profile") { profile.text(R.id.tvMineUserPhone) == "13800000000" }
        profile.tap(R.id.flMineUserPhone)
        // The popup is a private field of the profile, read by name.
        val popup = profile.field<UserPhonePopup>("mUserPhonePopup")
        assertTrue(popup.isShowing)
        popup.contentView.findViewById<View>(R.id.tvUserPhoneReplace).performClick()
        val access = follow(AccessActivity::class.java)
        access.fragment(AccessPhoneVerifyFragment::class.java)
        assertEquals("验证原手机号", access.text(R.id.tvAccessTitle))
        access.type(R.id.etAccessPhoneVerifyPhone, "13800000000")
        access.type(R.id.etAccessPhoneVerifyCode, access.requestCode(R.id.tvAccessPhoneVerifyGetCode, "13800000000"))
        access.tap(R.id.tvAccessPhoneVerifySubmit)
        val errors = mutableListOf<Throwable>()
        // Errors RxJava cannot deliver to a subscriber go to this handler. Collecting them lets
        // the test see any failure from the verify screen's timer after that screen was replaced.
        RxJavaPlugins.setErrorHandler { errors += it }
        try {
            // bind's requestCode returns at the first countdown label (59 s). Waiting for 58 lets
            // at least one more second pass, so the old timer ticks as well.
            access.bind("13900000028")
            // the verify screen's countdown ticks on after the bind screen replaced it
            waitFor("next tick") { access.text(R.id.tvAccessPhoneBindGetCode) == "剩58秒" }
        } finally {
            // Reset in finally so the collecting handler does not stay installed for later tests.
            RxJavaPlugins.reset()
        }
        // An empty list means the old timer's ticks raised nothing.
        assertEquals(listOf<Throwable>(), errors)
    }
}
