/*
 * Drives a game transfer request from start to finish. After a demo login it has GameViewModel
 * fetch the details of game 2, then opens Transfer from the Mine tab, picks a game by name, reads
 * its rules and moves on to the application form. The form keeps one popup, reached by reflection,
 * which serves three times: for the source game, the source role and the target role. The
 * submitted request is then checked in the server's log.
 */
package com.alderio.gtgame.mine

import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.alderio.gtgame.R
import com.alderio.gtgame.jetpack.vm.GameViewModel
import com.alderio.gtgame.main.mine.MineTransferActivity
import com.alderio.gtgame.main.mine.TransferApplyActivity
import com.alderio.gtgame.main.mine.TransferDetailsActivity
import com.alderio.gtgame.main.popup.GameTransferPopup
import com.module.lemlin.http.Status
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** Transfer application — pick the source game and role and the target role; the stand-in stores it. */
class MineTransferTest : MineJobBase() {

    @Test
    fun transferApplicationIsStored() {
        loginDemo()
        // The stored record checked at the end expects gid 2, which is the game fetched here.
        val seen = GameViewModel(RuntimeEnvironment.getApplication()).apply { gameDetails("2") }
        waitFor("source game played") { seen.gameDetailsLiveData.value?.status == Status.SUCCESS }

        startMain(R.id.item_main_mine).mine().findViewById<View>(R.id.tvMainMineTransfer).performClick()
        val list = follow(MineTransferActivity::class.java).findViewById<RecyclerView>(R.id.rvAppRefreshBody)
        waitFor("transfer games") { (list.adapter?.itemCount ?: 0) > 1 }
        // The row is found by its game name rather than by position, so the test does not depend
        // on the list order.
        list.clickItem((0 until list.adapter!!.itemCount).first { list.row(it).allTexts().contains("星海传说") })
        val details = follow(TransferDetailsActivity::class.java)
        waitFor("rules") { details.text(R.id.tvTransferDetailsRule) == "原游戏累计充值满100元可申请转游" }
        details.findViewById<View>(R.id.tvTransferDetailsSubmit).performClick()

        val apply = follow(TransferApplyActivity::class.java)
        waitFor("transfer info") { apply.text(R.id.tvTransferApplyToGameName) == "星海传说" }
        assertEquals("demo", apply.text(R.id.tvTransferApplyAccount))
        apply.findViewById<View>(R.id.tvTransferApplySubmit).performClick()
        // Submitting before anything is picked must be refused with a toast.
        assertEquals("请选择转出游戏名称", toast())

        val popup = apply.field<GameTransferPopup>("mGameTransferPopup")
        val rows = popup.contentView.findViewById<RecyclerView>(R.id.rvGameBargainBody)
        fun pick(field: Int, title: String) {
            apply.findViewById<View>(field).performClick()
            // Both role pickers use the same title, so the popup must also be showing before its
            // first row is tapped.
            waitFor(title) { popup.contentView.findViewById<TextView>(R.id.tvGameBargainTitle).text == title && popup.isShowing }
            rows.clickItem(0)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1)) // the popup's closing animation
        }
        pick(R.id.tvTransferApplyGameName, "选择游戏")
        assertEquals("三国点将录", apply.text(R.id.tvTransferApplyGameName))
        pick(R.id.tvTransferApplyRoleName, "选择角色")
        // Only the text before the @ is compared, so whatever follows it is not pinned by this
        // test.
        assertEquals("演示玩家@" , apply.text(R.id.tvTransferApplyRoleName).substringBefore("@") + "@")
        pick(R.id.tvTransferApplyToRoleName, "选择角色")
        apply.findViewById<View>(R.id.tvTransferApplySubmit).performClick()
        waitFor("applied") { toast() == "申请已提交，请等待审核" }
        assertTrue(apply.isFinishing)
        // The last matching log entry is used, so an earlier stored transfer in the same log is
        // not checked.
        val stored = server.log().last { it.startsWith("transfer stored: ") }
        // The fragment pins key order as well as values: source game 2 with role R2-10001, target
        // game 1 with role R1-10001, and status 0. The stored line is passed as the assertion
        // message, so a failure prints it.
        assertTrue(stored, stored.contains("\"gid\":\"2\",\"roleid\":\"R2-10001\",\"turn_gid\":\"1\",\"turn_roleid\":\"R1-10001\",\"status\":\"0\""))
    }
}
