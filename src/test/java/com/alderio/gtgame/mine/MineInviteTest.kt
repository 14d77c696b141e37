package com.alderio.gtgame.mine

import android.view.View
import com.alderio.gtgame.R
import com.alderio.gtgame.main.mine.MineInviteActivity
import org.junit.Assert.assertEquals
import org.junit.Test

/** J43: invite friends — count and points from the stand-in, sharing through the Umeng stand-in (no share client). */
class MineInviteTest : MineJobBase() {

    @Test
    fun inviteShowsCountsAndShares() {
        loginDemo()
        startMain(R.id.item_main_mine).mine().findViewById<View>(R.id.tvMainMinInvite).performClick()
        val screen = follow(MineInviteActivity::class.java)
        waitFor("invite data") { screen.text(R.id.tvMineInviteCountIntegral) == "0" }
        assertEquals("0", screen.text(R.id.tvMineInviteCountPeople))
        screen.findViewById<View>(R.id.tvMineInviteSubmit).performClick()
        waitFor("share answer") { toast() == "没有可用的分享客户端" }
    }
}
