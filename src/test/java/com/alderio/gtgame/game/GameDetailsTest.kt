package com.alderio.gtgame.game

import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.alderio.gtgame.AppTest
import com.alderio.gtgame.MainActivity
import com.alderio.gtgame.R
import com.alderio.gtgame.app.SPSConstance
import com.alderio.gtgame.main.access.AccessActivity
import com.alderio.gtgame.main.game.GameDetailsActivity
import com.alderio.gtgame.main.game.GameH5Activity
import com.alderio.gtgame.main.game.GameVipActivity
import com.alderio.gtgame.main.game.ServiceMoreActivity
import com.alderio.gtgame.main.toGameDetailsActivity
import com.chad.library.adapter.base.BaseQuickAdapter
import com.google.android.exoplayer2.SimpleExoPlayer
import com.google.android.exoplayer2.ui.PlayerView
import com.google.android.material.tabs.TabLayout
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import okhttp3.FormBody
import okhttp3.OkHttpClient
import okhttp3.Request
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.android.controller.ActivityController
import org.robolectric.Shadows.shadowOf

/** The next activity the app started. */
fun next(): Intent? = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity

val controllers = HashMap<android.app.Activity, ActivityController<*>>()

/** Starts the screen the app started next, as the system would (intents for other apps are passed over). */
inline fun <reified A : android.app.Activity> AppTest.follow(): A {
    var intent: Intent? = null
    waitFor("${A::class.java.simpleName} started") {
        while (intent == null) intent = (next() ?: break).takeIf { it.component != null }
        intent != null
    }
    assertEquals(A::class.java.name, intent!!.component?.className)
    return Robolectric.buildActivity(A::class.java, intent).setup().also { controllers[it.get()] = it }.get()
}

/** The user comes back to this screen from another one. */
fun android.app.Activity.comeBack() {
    controllers[this]!!.pause().resume()
}

/** The list, laid out so its rows exist. */
fun RecyclerView.laidOut(): RecyclerView = apply {
    measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(30000, View.MeasureSpec.EXACTLY))
    layout(0, 0, 1080, 30000)
}

/** The row view at [position]. */
fun RecyclerView.row(position: Int): View = laidOut().findViewHolderForAdapterPosition(position)!!.itemView

/** The TextView showing [text] below this view. */
fun View.textView(text: String): TextView = if (this is TextView && this.text.toString() == text) this
else (this as android.view.ViewGroup).let { g -> (0 until g.childCount).firstNotNullOf { runCatching { g.getChildAt(it).textView(text) }.getOrNull() } }

/** The list row (a RecyclerView's child) that shows [text]. */
fun View.rowWithText(text: String): View {
    var v: View = textView(text)
    while (v.parent !is RecyclerView) v = v.parent as View
    return v
}

/** A call to the stand-in as the logged-in user, for what it stored. */
fun api(ctAc: String, vararg params: Pair<String, String>): JsonObject {
    val (ct, ac) = ctAc.split("/")
    val form = FormBody.Builder().add("uid", SPSConstance.uid ?: "")
    params.forEach { form.add(it.first, it.second) }
    val request = Request.Builder().url(AppTest.server.baseUrl() + "/?ct=$ct&ac=$ac").post(form.build()).build()
    return OkHttpClient().newCall(request).execute().use { JsonParser.parseString(it.body!!.string()).asJsonObject }
}

/** Opens a game's details through the route the lists use, from the started app ([main]: start it first). */
fun AppTest.openDetails(gid: String, index: Int = 0, main: Boolean = true): GameDetailsActivity {
    if (main) Robolectric.buildActivity(MainActivity::class.java).setup()
    toGameDetailsActivity(gid, index)
    val details = follow<GameDetailsActivity>()
    waitFor("details of $gid") { details.findViewById<TextView>(R.id.tvGame1Name).text.isNotEmpty() }
    return details
}

/** The list of the details tab [index], after selecting the tab. */
fun GameDetailsActivity.tab(index: Int): RecyclerView {
    findViewById<TabLayout>(R.id.tabGameDetailsKind).getTabAt(index)!!.select()
    val pager = findViewById<ViewPager>(R.id.vpGameDetailsBody)
    return supportFragmentManager.fragments.first { it.isResumed && it.view?.parent == pager }.requireView()
        .let { it as? RecyclerView ?: it.findViewById(R.id.rvAppRecyclerBody) }
}

class GameDetailsTest : AppTest() {

    @Test
    fun detailsFromAGameListWithTabsVideoCollectShareAndVipTable() {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        waitFor("home games") { "星海传说" in main.window.decorView.allTexts() }
        main.window.decorView.rowWithText("星海传说").performClick()
        val details = follow<GameDetailsActivity>()
        waitFor("details") { details.text(R.id.tvGame1Name) == "星海传说" }
        assertEquals("角色扮演\t·\t32000次下载", details.text(R.id.tvGame1Type))
        val tabs = details.findViewById<TabLayout>(R.id.tabGameDetailsKind)
        assertEquals(listOf("详情", "福利", "开服", "评论", "交易"), (0 until tabs.tabCount).map { tabs.getTabAt(it)!!.text.toString() })
        // The game has a video: the player plays it muted in place of the header picture.
        val player = details.findViewById<PlayerView>(R.id.pvGameDetailsPlayer).player as SimpleExoPlayer
        assertTrue(player.isPlaying)
        assertEquals(0f, player.volume)
        assertEquals(View.GONE, details.findViewById<View>(R.id.ivGameDetailsImage).visibility)

        // Collecting asks for login first.
        details.findViewById<View>(R.id.tvGameDetailsCollect).performClick()
        assertEquals(AccessActivity::class.java.name, next()?.component?.className)
        loginDemo()
        details.findViewById<View>(R.id.tvGameDetailsCollect).performClick()
        waitFor("collected") { latestToast() == "收藏成功" }
        assertEquals("1", api("personal/youxi_shoucang").getAsJsonArray("data")[0].asJsonObject["id"].asString)
        details.findViewById<View>(R.id.tvGameDetailsCollect).performClick()
        waitFor("uncollected") { latestToast() == "已取消收藏" }
        assertEquals(0, api("personal/youxi_shoucang").getAsJsonArray("data").size())

        // Sharing hands the game's page to the share sheet.
        details.findViewById<View>(R.id.ivGameDetailsShare).performClick()
        val page = generateSequence { next() }.first { it.action == Intent.ACTION_CHOOSER }.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals("星海传说", page.getStringExtra(Intent.EXTRA_SUBJECT))
        assertEquals("上线送VIP10，海量元宝 " + server.baseUrl() + "/?ct=page&ac=game&id=1", page.getStringExtra(Intent.EXTRA_TEXT))

        // The details tab: perks, the VIP table row (opens the table) and the games others play.
        val list = details.tab(0)
        waitFor("guess row") { "猜你想搜" in list.laidOut().allTexts() }
        assertTrue("1. 上线送VIP10\n2. 每日登录送元宝" in list.laidOut().allTexts())
        list.row(2).findViewById<View>(R.id.tvGameDetailsGraphicVip).performClick()
        val vip = follow<GameVipActivity>()
        val rows = vip.findViewById<RecyclerView>(R.id.rvGameVipBody)
        assertEquals(listOf("VIP1", "6"), rows.row(0).allTexts())
        assertEquals(listOf("VIP3", "98"), rows.row(2).allTexts())
        assertEquals("充值满额自动升级VIP", vip.text(R.id.tvGameVipHint))
    }

    @Test
    fun h5GameOpensTheSignedLoginPageOfTheUser() {
        val details = openDetails("5")
        assertEquals("打开游戏", details.text(R.id.tvGameDetailsDownloadText))
        details.findViewById<View>(R.id.flGameDetailsDownload).performClick()
        assertEquals(AccessActivity::class.java.name, next()?.component?.className)

        loginDemo()
        details.findViewById<View>(R.id.flGameDetailsDownload).performClick()
        val h5 = follow<GameH5Activity>()
        val url = shadowOf(h5.mWebView).lastLoadedUrl
        assertTrue(url, url.contains("ct=h5login&uid=${SPSConstance.uid}&gid=5&t="))
        // The portal accepts the signed query for this user and game.
        val page = OkHttpClient().newCall(Request.Builder().url(server.baseUrl() + "/?" + url.substringAfter("?")).build())
            .execute().use { it.body!!.string() }
        assertTrue(page, page.contains("演示玩家，欢迎进入游戏"))
        assertFalse(page.contains("签名错误"))
    }

    @Test
    fun welfareClaimsACouponAndAGiftAndASecondClaimIsRefused() {
        loginDemo()
        val earlier = openDetails("1", 1) // the same game opened before, still showing everything unclaimed
        val details = openDetails("1", 1, main = false)
        val list = details.tab(1)
        waitFor("welfare") { "免费礼包" in list.laidOut().allTexts() }
        assertTrue(list.allTexts().containsAll(listOf("游戏活动", "冲级排行奖励", "单日充值满100返10%", "新手礼包", "VIP礼包")))
        // An activity opens its text.
        list.rowWithText("游戏活动").findViewById<RecyclerView>(R.id.rvGameDetailsListBody).row(0).performClick()
        assertEquals("开服冲级赛", next()!!.extras!!.getString("KEY_RICH_TEXT_TITLE"))

        // The coupon row opens the coupons to claim.
        list.row(0).performClick()
        val coupons = shadowOf(RuntimeEnvironment.getApplication()).latestPopupWindow.contentView.findViewById<RecyclerView>(R.id.rvCouponBottomBody)
        assertEquals("领取", coupons.row(0).findViewById<TextView>(R.id.tvCouponBottomDraw).text)
        coupons.row(0).findViewById<View>(R.id.tvCouponBottomDraw).performClick()
        waitFor("coupon claimed") { latestToast() == "领取成功" }
        assertEquals("已领取", coupons.row(0).findViewById<TextView>(R.id.tvCouponBottomDraw).text)
        assertEquals("1", api("user/mycoupon").getAsJsonArray("data")[0].asJsonObject["id"].asString)

        // A gift: the button turns to "claimed", the code waits in Mine -> my gifts, a second tap says where.
        val gift = { list.laidOut().rowWithText("免费礼包").findViewById<RecyclerView>(R.id.rvGameDetailsListBody).row(0).findViewById<TextView>(R.id.tvWelfareGiftGet) }
        gift().performClick()
        waitFor("gift claimed") { gift().text == "已领取" }
        assertTrue(api("personal/mylb").getAsJsonArray("data")[0].asJsonObject["card_no"].asString.isNotEmpty())
        gift().performClick()
        assertTrue("已领取，请到我的-我的礼包查看" in shadowOf(RuntimeEnvironment.getApplication()).latestPopupWindow.contentView.allTexts())

        // From the screen opened before, the stand-in refuses both second claims and the screen says so.
        val old = earlier.tab(1)
        waitFor("earlier welfare") { "免费礼包" in old.laidOut().allTexts() }
        old.row(0).performClick()
        shadowOf(RuntimeEnvironment.getApplication()).latestPopupWindow.contentView.findViewById<RecyclerView>(R.id.rvCouponBottomBody)
            .row(0).findViewById<View>(R.id.tvCouponBottomDraw).performClick()
        waitFor("coupon refused") { latestToast() == "您已领取过该代金券" }
        old.rowWithText("免费礼包").findViewById<RecyclerView>(R.id.rvGameDetailsListBody).row(0).findViewById<View>(R.id.tvWelfareGiftGet).performClick()
        waitFor("gift refused") { latestToast() == "您已领取过该礼包" }
        assertEquals(1, api("personal/mylb").getAsJsonArray("data").size())
    }

    @Test
    fun serverListTogglesAReminderAndOpensTheMoreScreen() {
        loginDemo()
        val details = openDetails("1", 2)
        var list = details.tab(2)
        waitFor("servers") { "双线9服" in list.laidOut().allTexts() }
        // Swiped to the first tab and back, the page kept by the view model shows once, with one bottom row.
        details.findViewById<ViewPager>(R.id.vpGameDetailsBody).setCurrentItem(0, false)
        list = details.tab(2)
        assertEquals(10, (list.adapter as BaseQuickAdapter<*, *>).data.size)
        waitFor("servers again") { "双线9服" in list.laidOut().allTexts() }
        val opened = list.rowWithText("双线1服").findViewById<TextView>(R.id.tvGameServiceRemindStatus)
        assertEquals("已开服", opened.text)
        assertFalse(opened.isEnabled)
        val button = { list.laidOut().rowWithText("双线3服").findViewById<TextView>(R.id.tvGameServiceRemindStatus) }
        val remind = { api("new_apps/game_server", "id" to "1").getAsJsonArray("data").first { it.asJsonObject["id"].asString == "5" }.asJsonObject["remind_rs"].asInt }
        assertEquals("提醒", button().text)
        button().performClick()
        waitFor("reminder set") { button().text == "取消提醒" }
        assertEquals(1, remind())
        button().performClick()
        waitFor("reminder cancelled") { button().text == "提醒" }
        assertEquals(0, remind())

        // Nine servers fill a page: the footer opens all of them.
        list.textView("点击查看更多开服>").performClick()
        val more = follow<ServiceMoreActivity>()
        val rows = more.findViewById<RecyclerView>(R.id.rvAppRefreshBody)
        waitFor("all servers") { rows.adapter!!.itemCount == 9 }
        rows.row(2).findViewById<View>(R.id.tvGameServiceRemindStatus).performClick()
        waitFor("reminder set from more") { rows.row(2).findViewById<TextView>(R.id.tvGameServiceRemindStatus).text == "取消提醒" }
        assertEquals(1, remind())
    }
}
