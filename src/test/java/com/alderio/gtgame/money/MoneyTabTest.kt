/*
 * Covers the Money tab's login gate, daily sign-in, newbie rewards and routes. Without login the
 * tab starts AccessActivity and the pager stays on its first page. After moneyTab logs in, a
 * sign-in adds 10 points once, and a repeat call through the view model is refused by the server.
 * A newbie reward is claimed once for 50 points, and an unfinished task sends the user to
 * AccessActivity. Each grid entry and the record row must start its own screen.
 */
package com.alderio.gtgame.money

import android.view.View
import android.widget.TextView
import androidx.viewpager.widget.ViewPager
import com.alderio.gtgame.R
import com.alderio.gtgame.main.access.AccessActivity
import com.alderio.gtgame.main.KEY_MONEY_TASK_TYPE
import com.alderio.gtgame.main.KEY_RICH_TEXT_URL
import com.alderio.gtgame.main.mine.MineRecordBillActivity
import com.alderio.gtgame.main.mine.MineRichTextActivity
import com.alderio.gtgame.main.money.MoneyExperienceActivity
import com.alderio.gtgame.main.money.MoneyMallListActivity
import com.alderio.gtgame.main.money.MoneyTaskActivity
import com.alderio.gtgame.main.money.MoneyTaskBossActivity
import com.alderio.gtgame.main.money.MoneyTaskPlayActivity
import com.alderio.gtgame.main.popup.SystemTipsPopup
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

/** The login-gated Money tab — daily sign-in, points, newbie tasks and the task grid's routes. */
class MoneyTabTest : MoneyJobBase() {

    @Test
    fun moneyTabIsLoginGatedAndSignsInOnceADay() {
        val main = startMain(R.id.item_main_money)
        // The started intent is consumed here, so later started calls do not see it.
        started(AccessActivity::class.java)
        // Page 0 means the Money selection did not stick while logged out.
        assertEquals(0, main.findViewById<ViewPager>(R.id.view_pager_main).currentItem)

        val tab = moneyTab()
        val before = points()
        // The expected figure is the server's own balance, so the test holds whatever balance the
        // server starts with.
        assertEquals(listOf("已连续签到0天", "$before", "立即签到"),
            listOf(tab.text(R.id.tvMainMineSignDay), tab.text(R.id.tvMainMoneyNumber), tab.text(R.id.tvMainMoneySignSubmit)))
        tab.requireView().findViewById<View>(R.id.tvMainMoneySignSubmit).performClick()
        waitFor("signed in") { tab.text(R.id.tvMainMoneySignSubmit) == "今日已签到" }
        waitFor("signed-in message") { latestToast() == "签到成功，+10积分" }
        // For example, a balance of 300 becomes 310 and the streak goes from 0 to 1 day.
        assertEquals(listOf("已连续签到1天", "${before + 10}"), listOf(tab.text(R.id.tvMainMineSignDay), tab.text(R.id.tvMainMoneyNumber)))
        // The disabled button blocks a second tap, so the refusal is reached by calling
        // moneySignSubmit directly.
        assertFalse(tab.requireView().findViewById<View>(R.id.tvMainMoneySignSubmit).isEnabled)

        // a second sign-in the same day is refused by the server
        tab.viewModel.moneySignSubmit()
        waitFor("refused") { latestToast() == "今日已签到" }
        // The refused second sign-in leaves the server balance at before plus 10.
        assertEquals(before + 10, points())
    }

    @Test
    fun newbieTaskIsClaimedOnce() {
        val tab = moneyTab()
        val before = points()
        assertTrue(tab.list(R.id.rvMainMoneyTaskNewBody).row(0).allTexts().containsAll(listOf("绑定手机号", "（+50积分）", "领取")))
        assertEquals("领取10元体验金>", tab.text(R.id.tvMainMoneyTaskNewCoin))

        tab.newbie(0).performClick()
        waitFor("claimed") { tab.newbie(0).text.toString() == "已领取" }
        waitFor("claim message") { latestToast() == "领取成功，+50积分" }
        assertEquals("${before + 50}", tab.text(R.id.tvMainMoneyNumber))
        // Asks again for the mobile reward that was just claimed. The server answers with its
        // already-claimed message and the balance stays at before plus 50.
        tab.viewModel.moneyTaskNewGet("mobile")
        waitFor("claimed twice") { latestToast() == "奖励已领取" }
        assertEquals(before + 50, points())

        // an unfinished task sends the user off to do it; the tip explains the trial money
        assertEquals("去完成", tab.newbie(1).text.toString())
        tab.newbie(1).performClick()
        // Row 1 is not done, so the tap starts AccessActivity instead of claiming.
        started(AccessActivity::class.java)
        tab.requireView().findViewById<View>(R.id.tvMainMoneyTaskNewCoin).performClick()
        val tips = tab.field<SystemTipsPopup>("mSystemTipsPopup")
        // Only the first line of the tip is compared.
        assertEquals("1：完成实名认证", tips.contentView.findViewById<TextView>(R.id.tvSystemTipsMessage).text.lines()[0])
    }

    @Test
    fun taskGridOpensEachScreen() {
        val tab = moneyTab()
        tab.openTask("每日任务")
        // Daily and newbie tasks share MoneyTaskActivity, and the type extra tells them apart.
        assertEquals("todayTask", started(MoneyTaskActivity::class.java).getStringExtra(KEY_MONEY_TASK_TYPE))
        tab.openTask("试玩任务")
        started(MoneyTaskPlayActivity::class.java)
        tab.openTask("积分商城")
        started(MoneyMallListActivity::class.java)
        tab.openTask("体验金")
        started(MoneyExperienceActivity::class.java)
        tab.openTask("老板福利")
        started(MoneyTaskBossActivity::class.java)
        tab.openTask("积分抽奖")
        // The lottery is a server page shown in the rich-text screen, with its URL built on the
        // server base.
        assertEquals(server.baseUrl() + "/?ct=page&ac=lottery", started(MineRichTextActivity::class.java).getStringExtra(KEY_RICH_TEXT_URL))
        tab.requireView().findViewById<View>(R.id.tvMainMineRecord).performClick()
        // The record entry sits outside the grid, so it is clicked by its id.
        started(MineRecordBillActivity::class.java)
    }
}
