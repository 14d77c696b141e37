/*
 * Tests the task screens reached from the Money tab's grid. tasks opens an entry, follows
 * MoneyTaskActivity and waits for the expected number of rows. claim taps a row's button and
 * returns the change in the server's points, so rewards are checked against what the server
 * stored. Refusals are provoked by calling the screen's viewModel directly, since the buttons
 * change once a reward is claimed. The share, trial and boss tests check the intents and shared
 * pages that the app starts.
 */
package com.alderio.gtgame.money

import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.alderio.gtgame.R
import com.alderio.gtgame.app.SPSConstance
import com.alderio.gtgame.main.KEY_GAME_DETAILS_ID
import com.alderio.gtgame.main.game.GameDetailsActivity
import com.alderio.gtgame.main.money.MoneyTaskActivity
import com.alderio.gtgame.main.money.MoneyTaskBossActivity
import com.alderio.gtgame.main.money.MoneyTaskPlayActivity
import com.alderio.gtgame.main.popup.SystemTipsPopup
import com.module.lemlin.http.Status
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import java.net.URL

/** Daily and newbie tasks (with the daily share), trial play, boss offers and invite notices, each opened from the Money tab's task grid. */
class MoneyTaskTest : MoneyJobBase() {

    /** The task screen of the grid entry [name], once its [rows] tasks are listed. */
    private fun tasks(name: String, rows: Int): MoneyTaskActivity {
        moneyTab().openTask(name)
        val screen = follow(MoneyTaskActivity::class.java)
        // The row count also signals that the list has loaded: 4 rows for daily tasks, 5 for
        // newbie tasks.
        waitFor("$name listed") { screen.list().adapter!!.itemCount == rows }
        return screen
    }

    private fun MoneyTaskActivity.list(): RecyclerView = findViewById(R.id.rvMoneyTaskBody)

    /** The go/claim button of task [i]. */
    private fun MoneyTaskActivity.go(i: Int): TextView = list().row(i).findViewById(R.id.tvMoneyTaskListGo)

    /** Claims task [i]: the points it gave. */
    private fun MoneyTaskActivity.claim(i: Int): Int {
        // Points are read before the tap, and the returned difference is the reward, for example
        // 10 for the daily login.
        val before = points()
        go(i).performClick()
        // The claimed label shows the claim has come back before the points are read again.
        waitFor("claimed") { go(i).text.toString() == "已领取" }
        return points() - before
    }

    @Test
    fun dailyTaskIsClaimedOncePerDay() {
        val screen = tasks("每日任务", 4)
        assertTrue(screen.list().row(0).allTexts().containsAll(listOf("每日登录", "+10积分", "登录盒子即可领取", "领取")))
        assertEquals(10, screen.claim(0))
        val before = points()
        // today_login is asked for again after row 0 was claimed. The server refuses it, so the
        // points stay equal.
        screen.viewModel.moneyTaskDayGet("today_login")
        waitFor("claimed twice") { latestToast() == "今日奖励已领取" }
        assertEquals(before, points())

        // an unfinished task only explains itself
        assertEquals("去完成", screen.go(1).text.toString())
        // The tap on row 1 only opens a tip popup and does not leave the screen.
        screen.go(1).performClick()
        val tips = screen.field<SystemTipsPopup>("mSystemTipsPopup")
        assertEquals("仅计算现金/平台币充值游戏", tips.contentView.findViewById<TextView>(R.id.tvSystemTipsMessage).text.toString())
    }

    @Test
    fun dailyShareGoesToTheShareSheetThenPays() {
        val screen = tasks("每日任务", 4)
        assertEquals("去完成", screen.go(2).text.toString())
        screen.go(2).performClick()
        // The share opens the system chooser, and the page checked is the inner intent the chooser
        // wraps.
        val page = sharedPage()
        assertEquals(screen.getString(R.string.app_name) + "--领1000元", page.getStringExtra(Intent.EXTRA_SUBJECT))
        // The shared text must end with the invite page query carrying the user's id.
        assertTrue(page.getStringExtra(Intent.EXTRA_TEXT)!!.endsWith("/?ct=page&ac=invite&member_id=" + SPSConstance.userInfo?.user_id))
        // The share must be recorded by the server before the reloaded day list can turn row 2
        // claimable.
        waitFor("share recorded") { screen.viewModel.moneyTaskAddShareLiveData.value?.status == Status.SUCCESS }
        screen.viewModel.moneyTaskDay()
        waitFor("claimable") { screen.go(2).text.toString() == "领取" }
        // The daily share pays 20 points.
        assertEquals(20, screen.claim(2))
    }

    @Test
    fun newbieTasksListAndClaimOnTheirScreen() {
        val screen = tasks("新手任务", 5)
        // With the newbie type the same screen lists 5 tasks, and row 0 offers 50 points.
        assertTrue(screen.list().row(0).allTexts().containsAll(listOf("绑定手机号", "+50积分", "领取")))
        assertEquals("去完成", screen.go(1).text.toString())
        assertEquals(50, screen.claim(0))
    }

    @Test
    fun trialPlaySignUpPlayThenClaim() {
        moneyTab().openTask("试玩任务")
        val screen = follow(MoneyTaskPlayActivity::class.java)
        val list = screen.findViewById<RecyclerView>(R.id.rvAppRefreshBody)
        waitFor("trial tasks") { list.adapter!!.itemCount == 3 }
        fun state(i: Int) = list.row(i).findViewById<TextView>(R.id.tvMoneyTaskPlayGo).text.toString()
        // Rows 0 and 1 are open for sign-up, and row 2 has not started yet.
        assertEquals(listOf("报名", "报名", "未开始"), (0..2).map(::state))
        list.row(0).findViewById<View>(R.id.tvMoneyTaskPlayGo).performClick()
        waitFor("signed up") { state(0) == "进行中" }

        // claiming before playing is refused
        screen.viewModel.moneyTaskPlayGet("1")
        // A claim for trial 1 before any play is refused.
        waitFor("refused") { latestToast() == "请先试玩游戏" }

        // the row opens the game; playing it (its H5 page, as the game's WebView loads it) makes the reward claimable
        list.clickItem(0)
        // Tapping the row itself, rather than its button, opens the details of game 5.
        assertEquals("5", started(GameDetailsActivity::class.java).getStringExtra(KEY_GAME_DETAILS_ID))
        // The game's H5 page is fetched with the user's uid, because the WebView loads nothing
        // here.
        URL(server.baseUrl() + "/?ct=h5game&gid=5&uid=" + SPSConstance.uid).readText()
        // The trial list is reloaded, so row 0 can show its new state.
        screen.viewModel.moneyTaskPlay()
        waitFor("claimable") { state(0) == "领取" }
        val before = points()
        list.row(0).findViewById<View>(R.id.tvMoneyTaskPlayGo).performClick()
        waitFor("claimed") { state(0) == "已完成" }
        // The trial pays 100 points.
        assertEquals(before + 100, points())
    }

    @Test
    fun bossOffersAndInviteNotices() {
        moneyTab().openTask("老板福利")
        val screen = follow(MoneyTaskBossActivity::class.java)
        val offers = screen.findViewById<RecyclerView>(R.id.rvMoneyTaskBossSharedBody)
        val invites = screen.findViewById<RecyclerView>(R.id.rvMoneyTaskBossInviteBody)
        // Both lists are awaited together: one offer and two invite notices.
        waitFor("boss lists") { offers.adapter!!.itemCount == 1 && invites.adapter!!.itemCount == 2 }
        assertTrue(offers.row(0).allTexts().containsAll(listOf("星海传说首充", "充值6元好友得3元", "长期有效")))
        assertTrue(invites.row(0).allTexts().containsAll(listOf("玩家a***", "玩家b***", "+10")))
        // sharing the offer hands its page to the share sheet
        offers.row(0).findViewById<View>(R.id.tvMoneyBossSharedSubmit).performClick()
        val page = sharedPage()
        assertEquals("星海传说首充返利", page.getStringExtra(Intent.EXTRA_SUBJECT))
        // The shared text is the offer's text, a space, and then the game page URL on the server
        // base.
        assertEquals("首充6元返3元 " + server.baseUrl() + "/?ct=page&ac=game&id=1", page.getStringExtra(Intent.EXTRA_TEXT))
    }
}
