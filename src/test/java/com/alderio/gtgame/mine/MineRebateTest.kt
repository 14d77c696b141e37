/*
 * Opens the rebate centre from the Mine tab twice. Logged out, the tap starts the login screen.
 * After the demo login and one viewed game, the rich-text screen loads a signed URL. That URL must
 * carry the user's uid, a numeric t and a sign of 32 lowercase hex digits. The page served for it
 * must list the viewed game's rebate line.
 */
package com.alderio.gtgame.mine

import android.view.View
import com.alderio.gtgame.R
import com.alderio.gtgame.app.SPSConstance
import com.alderio.gtgame.jetpack.vm.GameViewModel
import com.alderio.gtgame.main.access.AccessActivity
import com.alderio.gtgame.main.mine.MineRichTextActivity
import com.module.lemlin.http.Status
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.RuntimeEnvironment

/** The rebate centre opens its H5 page with a URL signed for the logged-in user (login first when logged out). */
class MineRebateTest : MineJobBase() {

    @Test
    fun rebateCentreLoadsSignedUrl() {
        val main = startMain(R.id.item_main_mine)
        main.mine().findViewById<View>(R.id.tvMainMineRebate).performClick()
        // Logged out, the tap only starts the login screen; the assertion is that this activity
        // was launched.
        started(AccessActivity::class.java)

        loginDemo()
        // Game 1 is viewed before the centre opens; the page checked below lists that game's
        // rebate line.
        val seen = GameViewModel(RuntimeEnvironment.getApplication()).apply { gameDetails("1") }
        waitFor("game seen") { seen.gameDetailsLiveData.value?.status == Status.SUCCESS }
        main.mine().findViewById<View>(R.id.tvMainMineRebate).performClick()
        val url = follow(MineRichTextActivity::class.java).loadedUrl()!!
        // The uid in the URL must equal the logged-in user's user_id.
        val uid = SPSConstance.userInfo!!.user_id
        assertTrue(url, url.matches(Regex("http://www\\.rebate-host\\.example/\\?ct=app&ac=shenqing&uid=$uid&t=\\d+&sign=[0-9a-f]{32}")))
        // the stand-in checks the signature and answers the user's page
        assertTrue(standIn(url).contains("<li>星海传说：单日充值满100返10%"))
    }
}
