/*
 * Opens the invite screen for the demo user and checks its zero counts and the link handed to the
 * share sheet. It then replays a friend opening that link and registering. After the demo user
 * logs in again, the invite count must be 1 and the points 100. This ties the registration to the
 * inviter through the link's member_id.
 */
package com.alderio.gtgame.mine

import android.content.Intent
import android.net.Uri
import android.view.View
import com.alderio.gtgame.MainActivity
import com.alderio.gtgame.R
import com.alderio.gtgame.app.SPSConstance
import com.alderio.gtgame.jetpack.vm.AccessViewModel
import com.alderio.gtgame.main.mine.MineInviteActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment

/** Invite friends — count and points from the stand-in, the invite link to the share sheet, a friend registering through it. */
class MineInviteTest : MineJobBase() {

    private fun openInvite(): MineInviteActivity {
        startMain(R.id.item_main_mine).mine().findViewById<View>(R.id.tvMainMinInvite).performClick()
        return follow(MineInviteActivity::class.java)
    }

    @Test
    fun inviteLinkIsSharedAndAFriendRegisteringThroughItCounts() {
        loginDemo()
        var screen = openInvite()
        // Waits on the points value, then checks the people count once the data has arrived.
        waitFor("invite data") { screen.text(R.id.tvMineInviteCountIntegral) == "0" }
        assertEquals("0", screen.text(R.id.tvMineInviteCountPeople))
        screen.findViewById<View>(R.id.tvMineInviteSubmit).performClick()
        val page = sharedPage()
        assertEquals("一起来玩游戏", page.getStringExtra(Intent.EXTRA_SUBJECT))
        // The share text ends with the link, after its last space. The link must be the server's
        // base URL with the inviter's user id as member_id.
        val link = page.getStringExtra(Intent.EXTRA_TEXT)!!.substringAfterLast(' ')
        assertEquals(server.baseUrl() + "/?ct=page&ac=invite&member_id=" + SPSConstance.userInfo?.user_id, link)

        // a friend installs through the link: the app starts from it, then the friend registers
        SPSConstance.clear()
        // MainActivity is started with an ACTION_VIEW intent for the link, as opening the link
        // from outside would.
        Robolectric.buildActivity(MainActivity::class.java, Intent(Intent.ACTION_VIEW, Uri.parse(link))).setup()
        AccessViewModel(RuntimeEnvironment.getApplication()).accessRegName("friend1", "123456")
        // Registration counts as done once the stored uid is no longer null.
        waitFor("registered") { SPSConstance.uid != null }

        loginDemo()
        screen = openInvite()
        // The count is awaited because the screen loads it after opening.
        waitFor("invite counted") { screen.text(R.id.tvMineInviteCountPeople) == "1" }
        assertEquals("100", screen.text(R.id.tvMineInviteCountIntegral))
    }
}
