/*
 * Drives the settings screen that the Mine tab's gear opens after logging in as demo: its pages,
 * the update popup, and the exit popup's two choices. IsLoginLog records the login-state events
 * posted on EventBus, so the test can see that closing the session announces a logged-out state.
 */
package com.alderio.gtgame.access

import android.view.View
import android.widget.TextView
import com.alderio.gtgame.R
import com.alderio.gtgame.app.SPSConstance
import com.alderio.gtgame.entity.IsLogin
import com.alderio.gtgame.main.AccessAction
import com.alderio.gtgame.main.KEY_ACCESS_ACTION
import com.alderio.gtgame.main.access.AccessActivity
import com.alderio.gtgame.main.access.AccessLoginFragment
import com.alderio.gtgame.main.mine.MineFeedbackActivity
import com.alderio.gtgame.main.mine.MineRichTextActivity
import com.alderio.gtgame.main.mine.MineSettingActivity
import com.alderio.gtgame.main.popup.AppUpDatePopup
import com.alderio.gtgame.main.popup.SettingExitPopup
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import java.net.URL

/** Settings — disclaimer, update check, feedback entry, local log-out and switching account. */
class MineSettingTest : AccessJobBase() {

    private fun openSettings(): MineSettingActivity {
        loginDemo()
        startMain(R.id.item_main_mine).mine().findViewById<View>(R.id.ivMainMineSetting).performClick()
        return follow(MineSettingActivity::class.java)
    }

    @Test
    fun disclaimerUpdateCheckAndFeedbackEntry() {
        val settings = openSettings()
        settings.tap(R.id.tvMineSettingState)
        val page = follow(MineRichTextActivity::class.java)
        // The page loads the disclaimer into mWebView as data, and the test waits until that exact
        // HTML has been loaded.
        waitFor("disclaimer") { shadowOf(page.mWebView).lastLoadDataWithBaseURL?.data == "<h3>免责声明</h3><p>游戏内容由开发商提供。</p>" }

        settings.tap(R.id.flMineSettingUpdate)
        // The popup is a private field read by name; it shows once the update check has returned
        // an offer.
        val popup = settings.field<AppUpDatePopup>("mAppUpDatePopup")
        waitFor("update offer") { popup.isShowing }
        // The list of changes is shown with line breaks between items.
        assertEquals("1. 新增开服提醒\n2. 优化下载速度\n3. 修复已知问题", popup.contentView.findViewById<TextView>(R.id.tvUpdateContent).text.toString())

        settings.tap(R.id.tvMineSettingFeedback)
        // The test only checks that the feedback screen was started.
        started(MineFeedbackActivity::class.java)
    }

    @Test
    fun logOutLocallyAndSwitchAccount() {
        // Registered first so switch8 exists for the switch below; openSettings then logs in as
        // demo.
        registerUser("switch8")
        val events = IsLoginLog().also { EventBus.getDefault().register(it) }
        try {
            var settings = openSettings()
            // The uid is therefore the demo user's, which the server lookup below expects.
            val uid = SPSConstance.uid
            settings.tap(R.id.tvMineSettingExit)
            settings.field<SettingExitPopup>("mSettingExitPopup").contentView.findViewById<View>(R.id.tvSettingExitClose).performClick()
            // Closing finishes settings and clears the uid, and the last event posted is a
            // logged-out one.
            assertTrue(settings.isFinishing)
            assertNull(SPSConstance.uid)
            assertEquals(false, events.seen.last())
            // local only: the stand-in still knows the session
            assertTrue(URL(server.baseUrl() + "/?ct=user&ac=getUserInfo&uid=$uid").readText().contains("\"user_name\":\"demo\""))

            // Logs in as demo again for the second exit choice.
            settings = openSettings()
            settings.tap(R.id.tvMineSettingExit)
            settings.field<SettingExitPopup>("mSettingExitPopup").contentView.findViewById<View>(R.id.tvSettingExitSwitch).performClick()
            // Switching starts the login screen with LOGIN_CUT as its action, and the screen is
            // built from that intent so the form can be filled.
            val intent = started(AccessActivity::class.java)
            assertEquals(AccessAction.LOGIN_CUT, intent.getSerializableExtra(KEY_ACCESS_ACTION))
            val access = Robolectric.buildActivity(AccessActivity::class.java, intent).setup().get()
            access.fragment(AccessLoginFragment::class.java)
            access.type(R.id.etAccessLoginAccount, "switch8")
            access.type(R.id.etAccessLoginPassword, "123456")
            access.tap(R.id.tvAccessLoginSubmit)
            // Logging in as switch8 closes the form and replaces the stored user.
            waitFor("switched") { access.isFinishing }
            assertEquals("switch8", SPSConstance.userInfo?.user_name)
        } finally {
            // Unregistered in finally so the log stops receiving events after this test.
            EventBus.getDefault().unregister(events)
        }
    }
}

/**
 * Collects each IsLogin event's flag in the order posted; EventBus's default thread mode delivers
 * each event on the posting thread.
 */
class IsLoginLog {
    val seen = mutableListOf<Boolean>()

    @Subscribe
    fun on(event: IsLogin) {
        seen += event.isLogin
    }
}
