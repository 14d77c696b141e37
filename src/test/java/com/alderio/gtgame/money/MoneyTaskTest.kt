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

/** J29 daily and newbie tasks (with the daily share), J30 trial play, J31 boss offers and invite notices, each opened from the Money tab's task grid. */
class MoneyTaskTest : MoneyJobBase() {

    @Test
    fun dailyTaskIsClaimedOncePerDay() {
        moneyTab().openTask("每日任务")
        val screen = follow(MoneyTaskActivity::class.java)
        val list = screen.findViewById<RecyclerView>(R.id.rvMoneyTaskBody)
        waitFor("daily tasks") { list.adapter!!.itemCount == 4 }
        fun go(i: Int) = list.row(i).findViewById<TextView>(R.id.tvMoneyTaskListGo)
        assertTrue(list.row(0).allTexts().containsAll(listOf("每日登录", "+10积分", "登录盒子即可领取", "领取")))
        val before = points()
        go(0).performClick()
        waitFor("claimed") { go(0).text.toString() == "已领取" }
        assertEquals(before + 10, points())
        screen.viewModel.moneyTaskDayGet("today_login")
        waitFor("claimed twice") { latestToast() == "今日奖励已领取" }
        assertEquals(before + 10, points())

        // an unfinished task only explains itself
        assertEquals("去完成", go(1).text.toString())
        go(1).performClick()
        val tips = screen.field<SystemTipsPopup>("mSystemTipsPopup")
        assertEquals("仅计算现金/平台币充值游戏", tips.contentView.findViewById<TextView>(R.id.tvSystemTipsMessage).text.toString())
    }

    @Test
    fun dailyShareGoesToTheShareSheetThenPays() {
        moneyTab().openTask("每日任务")
        val screen = follow(MoneyTaskActivity::class.java)
        val list = screen.findViewById<RecyclerView>(R.id.rvMoneyTaskBody)
        waitFor("daily tasks") { list.adapter!!.itemCount == 4 }
        fun go() = list.row(2).findViewById<TextView>(R.id.tvMoneyTaskListGo)
        assertEquals("去完成", go().text.toString())
        go().performClick()
        val page = sharedPage()
        assertEquals(screen.getString(R.string.app_name) + "--领1000元", page.getStringExtra(Intent.EXTRA_SUBJECT))
        assertTrue(page.getStringExtra(Intent.EXTRA_TEXT)!!.endsWith("/?ct=page&ac=invite&member_id=" + SPSConstance.userInfo?.user_id))
        waitFor("share recorded") { screen.viewModel.moneyTaskAddShareLiveData.value?.status == Status.SUCCESS }
        screen.viewModel.moneyTaskDay()
        waitFor("claimable") { go().text.toString() == "领取" }
        val before = points()
        go().performClick()
        waitFor("claimed") { go().text.toString() == "已领取" }
        assertEquals(before + 20, points())
    }

    @Test
    fun newbieTasksListAndClaimOnTheirScreen() {
        moneyTab().openTask("新手任务")
        val screen = follow(MoneyTaskActivity::class.java)
        val list = screen.findViewById<RecyclerView>(R.id.rvMoneyTaskBody)
        waitFor("newbie tasks") { list.adapter!!.itemCount == 5 }
        fun go(i: Int) = list.row(i).findViewById<TextView>(R.id.tvMoneyTaskListGo)
        assertTrue(list.row(0).allTexts().containsAll(listOf("绑定手机号", "+50积分", "领取")))
        assertEquals("去完成", go(1).text.toString())
        val before = points()
        go(0).performClick()
        waitFor("claimed") { go(0).text.toString() == "已领取" }
        assertEquals(before + 50, points())
    }

    @Test
    fun trialPlaySignUpPlayThenClaim() {
        moneyTab().openTask("试玩任务")
        val screen = follow(MoneyTaskPlayActivity::class.java)
        val list = screen.findViewById<RecyclerView>(R.id.rvAppRefreshBody)
        waitFor("trial tasks") { list.adapter!!.itemCount == 3 }
        fun state(i: Int) = list.row(i).findViewById<TextView>(R.id.tvMoneyTaskPlayGo).text.toString()
        assertEquals(listOf("报名", "报名", "未开始"), (0..2).map(::state))
        list.row(0).findViewById<View>(R.id.tvMoneyTaskPlayGo).performClick()
        waitFor("signed up") { state(0) == "进行中" }

        // claiming before playing is refused
        screen.viewModel.moneyTaskPlayGet("1")
        waitFor("refused") { latestToast() == "请先试玩游戏" }

        // the row opens the game; playing it (its H5 page, as the game's WebView loads it) makes the reward claimable
        list.clickItem(0)
        assertEquals("5", started(GameDetailsActivity::class.java).getStringExtra(KEY_GAME_DETAILS_ID))
        URL(server.baseUrl() + "/?ct=h5game&gid=5&uid=" + SPSConstance.uid).readText()
        screen.viewModel.moneyTaskPlay()
        waitFor("claimable") { state(0) == "领取" }
        val before = points()
        list.row(0).findViewById<View>(R.id.tvMoneyTaskPlayGo).performClick()
        waitFor("claimed") { state(0) == "已完成" }
        assertEquals(before + 100, points())
    }

    @Test
    fun bossOffersAndInviteNotices() {
        moneyTab().openTask("老板福利")
        val screen = follow(MoneyTaskBossActivity::class.java)
        val offers = screen.findViewById<RecyclerView>(R.id.rvMoneyTaskBossSharedBody)
        val invites = screen.findViewById<RecyclerView>(R.id.rvMoneyTaskBossInviteBody)
        waitFor("boss lists") { offers.adapter!!.itemCount == 1 && invites.adapter!!.itemCount == 2 }
        assertTrue(offers.row(0).allTexts().containsAll(listOf("星海传说首充", "充值6元好友得3元", "长期有效")))
        assertTrue(invites.row(0).allTexts().containsAll(listOf("玩家a***", "玩家b***", "+10")))
        // sharing the offer hands its page to the share sheet
        offers.row(0).findViewById<View>(R.id.tvMoneyBossSharedSubmit).performClick()
        val page = sharedPage()
        assertEquals("星海传说首充返利", page.getStringExtra(Intent.EXTRA_SUBJECT))
        assertEquals("首充6元返3元 " + server.baseUrl() + "/?ct=page&ac=game&id=1", page.getStringExtra(Intent.EXTRA_TEXT))
    }
}
