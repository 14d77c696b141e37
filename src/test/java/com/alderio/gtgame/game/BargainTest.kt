/*
 * Drives the account-sale screens end to end under Robolectric against the test server, with the
 * helpers from GameDetailsTest. next() only reads an intent the app started, while follow() builds
 * that screen for real. What the app stored is read back afterwards through api() as the logged-in
 * user. Login and permissions are set inside each test, so the steps must run in the order
 * written.
 */
package com.alderio.gtgame.game

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.view.View
import android.webkit.WebView
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.alderio.gtgame.AppTest
import com.alderio.gtgame.R
import com.alderio.gtgame.main.access.AccessActivity
import com.alderio.gtgame.main.home.BargainDetailsActivity
import com.alderio.gtgame.main.home.BargainPaymentActivity
import com.alderio.gtgame.main.home.BargainRecordActivity
import com.alderio.gtgame.main.home.BargainSellActivity
import com.alderio.gtgame.main.home.HomeBargainActivity
import com.alderio.gtgame.main.mine.MineRichTextActivity
import com.alderio.gtgame.main.KEY_BARGAIN_DETAILS_ID
import com.alderio.gtgame.main.toBargainDetailsActivity
import com.alderio.gtgame.main.toHomeBargainActivity
import com.google.android.material.tabs.TabLayout
import java.io.File
import java.net.URL
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

class BargainTest : AppTest() {

    /**
     * Reads the most recently shown popup; every pick opens a fresh one, so this is called again
     * after each click instead of being kept.
     */
    private fun popup(): View = shadowOf(RuntimeEnvironment.getApplication()).latestPopupWindow.contentView

    @Test
    fun tradesTabOpensASaleToCollectAndBuyLeavingTheOrderUnpaid() {
        // Index 4 opens game 1 on its fifth tab, the trades list, which tab(4) then selects and
        // returns as a RecyclerView.
        val details = openDetails("1", 4)
        val list = details.tab(4)
        // The list is laid out inside the wait so its rows exist before their texts are read.
        waitFor("sales") { "VIP8满级号出售" in list.laidOut().allTexts() }
        // The list row uses the half-width ¥ while the details screen uses the full-width ￥, so
        // each assertion depends on that exact character.
        assertTrue("¥168" in list.allTexts())
        list.rowWithText("VIP8满级号出售").performClick()
        val sale = follow<BargainDetailsActivity>()
        waitFor("sale") { sale.text(R.id.tvBargainDetailsName) == "星海传说" }
        assertEquals("￥168", sale.text(R.id.tvBargainDetailsPrice))
        assertEquals("此号已创建45天，实际累充：2000元", sale.text(R.id.tvBargainDetailsStatus))
        assertEquals("立即购买", sale.text(R.id.tvBargainDetailsSubmit))

        // Collecting asks for login first.
        sale.findViewById<View>(R.id.tvBargainDetailsCollect).performClick()
        // The login screen is never built; loginDemo signs in directly before the same tap is
        // retried.
        assertEquals(AccessActivity::class.java.name, next()?.component?.className)
        loginDemo()
        sale.findViewById<View>(R.id.tvBargainDetailsCollect).performClick()
        waitFor("collected") { latestToast() == "收藏成功" }
        // The sale opened from the list has id "1" and must be the first of the user's collected
        // sales.
        assertEquals("1", api("personal/jiaoyi_shoucang").getAsJsonArray("data")[0].asJsonObject["id"].asString)

        // Buying: platform coins are refused (88 on the account, 168 needed); WeChat creates the order and opens its pay page.
        sale.findViewById<View>(R.id.tvBargainDetailsSubmit).performClick()
        val pay = follow<BargainPaymentActivity>()
        assertEquals("￥168", pay.text(R.id.tvBargainPayGamePrice))
        pay.findViewById<View>(R.id.tvBargainPaymentSubmit).performClick()
        waitFor("coins refused") { latestToast() == "平台币余额不足" }
        pay.findViewById<View>(R.id.rbBargainPaymentWx).performClick()
        pay.findViewById<View>(R.id.tvBargainPaymentSubmit).performClick()
        val page = follow<MineRichTextActivity>()
        // The pay page loads in the app's own WebView, so its URL can be fetched here and its text
        // checked.
        val url = shadowOf(page.mWebView as WebView).lastLoadedUrl
        assertTrue(URL(url).readText().contains("状态：待支付"))
        // The order the WeChat submit created is read back from the server, so the test checks
        // what was stored and not only what the page shows.
        val order = api("personal/getMyOrder", "type" to "1").getAsJsonArray("data")[0].asJsonObject
        assertEquals("0", order["status"].asString)
        assertEquals("2", order["pay_type"].asString)
    }

    @Test
    fun aSaleOpenedAgainWithAnotherIdShowsThatSale() {
        toBargainDetailsActivity("1")
        val sale = follow<BargainDetailsActivity>()
        waitFor("sale") { sale.text(R.id.tvBargainDetailsPrice) == "￥168" }
        // controllers keeps the controller follow() built, so newIntent reaches the same instance,
        // which must reload from the new id: the price moves from ￥168 to ￥38.
        controllers[sale]!!.newIntent(Intent().putExtra(KEY_BARGAIN_DETAILS_ID, "2"))
        waitFor("other sale") { sale.text(R.id.tvBargainDetailsPrice) == "￥38" }
    }

    @Test
    fun sellASubAccountThenFindItInMyTradeRecords() {
        loginDemo()
        // Granting storage and camera up front lets the picture picker start without a permission
        // prompt mid-flow.
        shadowOf(RuntimeEnvironment.getApplication())
            .grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.CAMERA)
        // Opened before the sell screen so that the game list below holds exactly one entry.
        openDetails("2") // a game the user has played
        toHomeBargainActivity()
        val market = follow<HomeBargainActivity>()
        market.findViewById<View>(R.id.tvHomeBargainSell).performClick()
        val sell = follow<BargainSellActivity>()

        // Pick the game, then its sub-account (which fills in the server).
        sell.findViewById<View>(R.id.tvBargainSellGame).performClick()
        waitFor("games") { popup().findViewById<RecyclerView>(R.id.rvGameBargainBody)?.adapter?.itemCount == 1 }
        popup().findViewById<RecyclerView>(R.id.rvGameBargainBody).row(0).performClick()
        assertEquals("三国点将录", sell.text(R.id.tvBargainSellGame))
        sell.findViewById<View>(R.id.tvBargainSellSmall).performClick()
        waitFor("sub-accounts") { popup().findViewById<TextView>(R.id.tvGameBargainTitle)?.text == "选择小号" }
        popup().findViewById<RecyclerView>(R.id.rvGameBargainBody).row(0).performClick()
        assertEquals("demo", sell.text(R.id.tvBargainSellSmall))
        assertEquals("群雄1区", sell.text(R.id.etBargainSellArea))
        // Picking the game again clears its sub-account, and a sale then asks for one.
        sell.findViewById<View>(R.id.tvBargainSellGame).performClick()
        waitFor("games again") { popup().findViewById<TextView>(R.id.tvGameBargainTitle)?.text == "选择游戏" }
        popup().findViewById<RecyclerView>(R.id.rvGameBargainBody).row(0).performClick()
        // This check happens without a server call: the toast is read right after the click, with
        // no wait.
        sell.findViewById<View>(R.id.tvBargainSellSubmit).performClick()
        assertEquals("请选择小号", latestToast())
        sell.findViewById<View>(R.id.tvBargainSellSmall).performClick()
        waitFor("sub-accounts again") { popup().findViewById<TextView>(R.id.tvGameBargainTitle)?.text == "选择小号" }
        popup().findViewById<RecyclerView>(R.id.rvGameBargainBody).row(0).performClick()
        sell.findViewById<EditText>(R.id.etBargainSellPrice).setText("88")
        sell.findViewById<EditText>(R.id.etBargainSellTitle).setText("开局五橙将小号")
        sell.findViewById<EditText>(R.id.etBargainSellDesc).setText("新区小号，五个橙将")
        sell.findViewById<View>(R.id.tvBargainSellSubmit).performClick()
        // With the sub-account, price, title and description set, the missing picture is the next
        // thing refused.
        assertEquals("请选择图片", latestToast())

        sell.findViewById<RecyclerView>(R.id.rvBargainSellBody).row(0).performClick()
        // A real image is downloaded from the test server into the cache so the picker result
        // points at an existing file.
        val shot = File(sell.cacheDir, "role.png").apply { writeBytes(URL(server.baseUrl() + "/files/img/role.png").readBytes()) }
        // The result answers the exact intent the app started, with RESULT_OK and the file Uri as
        // data.
        shadowOf(sell).receiveResult(shadowOf(sell).nextStartedActivityForResult.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(shot)))
        sell.findViewById<View>(R.id.tvBargainSellSubmit).performClick()
        // The sell screen finishing is the signal that the submission completed.
        waitFor("submitted") { sell.isFinishing }
        assertEquals("提交成功，请等待审核", latestToast())

        // My trade records: listed under "all" and "pending review"; it opens as waiting for review.
        market.findViewById<View>(R.id.tvHomeBargainRecord).performClick()
        val records = follow<BargainRecordActivity>()
        val tabs = records.findViewById<TabLayout>(R.id.tabBargainRecordKind)
        // Selecting a tab resumes its fragment; the list comes from the one resumed fragment and
        // is waited on until it has rows.
        fun shown(tab: Int): RecyclerView {
            tabs.getTabAt(tab)!!.select()
            val rv = records.supportFragmentManager.fragments.first { it.isResumed }.requireView().findViewById<RecyclerView>(R.id.rvAppRefreshBody)
            waitFor("records of tab $tab") { rv.adapter!!.itemCount > 0 }
            return rv
        }
        assertTrue("开局五橙将小号" in shown(0).laidOut().allTexts())
        assertTrue("¥88" in shown(1).laidOut().allTexts())
        shown(1).rowWithText("开局五橙将小号").performClick()
        val mine = follow<BargainDetailsActivity>()
        // The seller's own sale awaiting review shows 待审核 on the buy button and disables it.
        waitFor("own sale") { mine.text(R.id.tvBargainDetailsSubmit) == "待审核" }
        assertTrue(!mine.findViewById<View>(R.id.tvBargainDetailsSubmit).isEnabled)
    }
}
