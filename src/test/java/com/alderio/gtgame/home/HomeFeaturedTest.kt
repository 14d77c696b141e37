/*
 * Checks the home tab's featured page from the launcher. One test checks the section types in
 * order and their texts, the banner click, the floating ad's countdown and its gift popup, and the
 * screen each of the six nav icons starts. The other checks the reservation carousel: logged out
 * it goes to login, with an unknown session it shows the server's message, and after login it
 * reserves only the tapped game.
 */
package com.alderio.gtgame.home

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.alderio.gtgame.AppTest
import com.alderio.gtgame.R
import com.alderio.gtgame.app.SPSConstance
import com.alderio.gtgame.main.access.AccessActivity
import com.alderio.gtgame.main.game.GameDetailsActivity
import com.alderio.gtgame.main.home.HomeBargainActivity
import com.alderio.gtgame.main.home.HomeCouponActivity
import com.alderio.gtgame.main.home.HomeDoingsActivity
import com.alderio.gtgame.main.home.HomePresentActivity
import com.alderio.gtgame.main.home.HomeServiceActivity
import com.alderio.gtgame.main.home.HomeTravelActivity
import com.youth.banner.Banner
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The home featured page and where its nav icons lead. */
class HomeFeaturedTest : AppTest() {

    @Test
    fun featuredPageShowsSectionsFabPopupAndNavRoutes() {
        val main = startMain()
        val home = homeView(main)
        val rv = home.findViewById<RecyclerView>(R.id.rvAppRefreshBody)
        // More than three items means the sections have arrived, not just the header.
        waitFor("home sections") { (rv.adapter?.itemCount ?: 0) > 3 }
        rv.layoutAll()
        // The first and last positions are left out; the banner header is at position 0.
        val types = (1 until rv.adapter!!.itemCount - 1).map { rv.adapter!!.getItemViewType(it) }
        assertEquals(listOf(-2, -1, 0, 1, 2, 3, 4, 5, 10), types)
        val texts = rv.allTexts()
        // banner header, picture title, game lists, first release, reservation carousel, sort grid
        for (t in listOf("星海传说", "精品推荐", "热门游戏", "新游推荐", "消消乐园", "新游首发", "枪火突击", "新游预约", "御剑仙途", "预约", "折扣专区", "游戏分类", "动作射击"))
            assertTrue(t, texts.contains(t))
        val banner = rv.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<Banner<*, *>>(R.id.bannerHomeHeaderBody)
        (banner.viewPager2.getChildAt(0) as RecyclerView).layoutManager!!.findViewByPosition(banner.currentItem)!!.performClick()
        // The banner's current page is game "1".
        assertEquals("1", started(GameDetailsActivity::class.java).getStringExtra("KEY_GAME_DETAILS_ID"))
        // floating ad with its countdown, and the gift popup of the first one
        val fab = home.findViewById<RecyclerView>(R.id.rvHomeFeaturedFABBody)
        // Matches a countdown such as "3天4时5分"; the list is laid out again on each poll so new
        // texts are bound.
        waitFor("fab countdown") { fab.layoutAll(); fab.allTexts().any { it.matches(Regex("\\d+天\\d+时\\d+分")) } }
        // The gift popup is the application's latest popup window, opened without a tap.
        val popup = shadowOf(RuntimeEnvironment.getApplication()).latestPopupWindow
        assertTrue(popup.isShowing)
        popup.contentView.findViewById<View>(R.id.ivGiftImageDoing).performClick()
        started(AccessActivity::class.java) // is_login = 1 and nobody is logged in
        // nav icons
        listOf(HomeTravelActivity::class.java, HomeCouponActivity::class.java, HomeServiceActivity::class.java,
            HomeBargainActivity::class.java, HomePresentActivity::class.java, HomeDoingsActivity::class.java).forEachIndexed { i, cls ->
            tapNav(rv, i)
            // Icon order: index 0 opens travel, 1 coupons, 2 service, 3 trades, 4 gifts and 5
            // topics.
            started(cls)
        }
    }

    @Test
    fun carouselReserveNeedsLoginAndShowsTheServersMessage() {
        val home = homeView(startMain()).findViewById<RecyclerView>(R.id.rvAppRefreshBody)
        waitFor("home sections") { (home.adapter?.itemCount ?: 0) > 3 }
        // Brings the carousel at position 7 on screen so its view holder is bound.
        home.scrollToPosition(7) // the carousel on screen
        /** The reserve button of the carousel page of [game]. */
        fun button(game: String): TextView {
            // Runs pending main-thread work so the carousel shows the latest button texts before
            // the search.
            shadowOf(Looper.getMainLooper()).idle()
            // Walks the tree depth first and collects the parent of every name view showing game.
            // Carousel pages share ids, so the reserve button is found within that game's page.
            fun pages(v: View): List<View> = (if (v.id == R.id.tvGame6Name && (v as TextView).text == game) listOf(v.parent as View) else emptyList()) +
                if (v is ViewGroup) (0 until v.childCount).flatMap { pages(v.getChildAt(it)) } else emptyList()
            return pages(home.findViewHolderForAdapterPosition(7)!!.itemView).first().findViewById(R.id.tvGame6Reserve)
        }
        button("御剑仙途").performClick()
        started(AccessActivity::class.java)
        SPSConstance.uid = "expired" // a session the server no longer knows
        // With a uid set the tap goes to the server, which answers with a message instead of
        // opening login.
        button("御剑仙途").performClick()
        waitFor("server message") { latestToast() == "请先登录" }
        // The uid is cleared before the real login.
        SPSConstance.uid = null
        loginDemo()
        button("御剑仙途").performClick()
        waitFor("reserved") { button("御剑仙途").text == "已预约" }
        // Only the tapped game changes; another page keeps its label.
        assertEquals("预约", button("王城霸业").text)
    }
}
