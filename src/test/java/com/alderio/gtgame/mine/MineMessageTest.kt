/*
 * Opens the message list from the Mine tab twice. Logged out, the screen opens but the server's
 * refusal comes back as a login toast. After the demo login, the list shows the system notice.
 * Tapping it opens a details screen with the same title and content and a time stamp.
 */
package com.alderio.gtgame.mine

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.alderio.gtgame.R
import com.alderio.gtgame.main.mine.MessageDetailsActivity
import com.alderio.gtgame.main.mine.MineMessageActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

/** Messages and a message's details; the screen has no login gate, the stand-in asks for one. */
class MineMessageTest : MineJobBase() {

    @Test
    fun messagesAndDetails() {
        val main = startMain(R.id.item_main_mine)
        main.mine().findViewById<View>(R.id.ivMainMineMessage).performClick()
        follow(MineMessageActivity::class.java)
        waitFor("refused") { toast() == "请先登录" }

        loginDemo()
        main.mine().findViewById<View>(R.id.ivMainMineMessage).performClick()
        val list = follow(MineMessageActivity::class.java).findViewById<RecyclerView>(R.id.rvAppRefreshBody)
        waitFor("messages") { (list.adapter?.itemCount ?: 0) > 0 }
        assertTrue(list.rowTexts().containsAll(listOf("系统公告", "欢迎使用游戏盒子，新人注册即送好礼。")))
        // Tapping row 0 opens the details of the notice that was just asserted.
        list.clickItem(0)
        val details = follow(MessageDetailsActivity::class.java)
        assertEquals("系统公告", details.text(R.id.tvMessageDetailsName))
        assertEquals("欢迎使用游戏盒子，新人注册即送好礼。", details.text(R.id.tvMessageDetailsContent))
        // Only the form of the time is checked: a date followed by hours and minutes.
        assertTrue(details.text(R.id.tvMessageDetailsTime).matches(Regex("\\d{4}-\\d{2}-\\d{2} \\d{2}:\\d{2}")))
    }
}
