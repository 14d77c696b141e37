/*
 * Covers two screens reached from the home nav icons. The coupon zone fills two lists with the
 * same games, and its search narrows one of them. The trade market fills a featured list and a
 * release list, and its keyboard search narrows the release list. Each screen is opened from the
 * intent the nav tap left pending. A tapped row is checked by the id extra of the details screen
 * it starts.
 */
package com.alderio.gtgame.home

import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.LinearLayout
import androidx.recyclerview.widget.RecyclerView
import com.alderio.gtgame.AppTest
import com.alderio.gtgame.R
import com.alderio.gtgame.main.home.BargainDetailsActivity
import com.alderio.gtgame.main.home.HomeBargainActivity
import com.alderio.gtgame.main.home.HomeCouponActivity
import com.alderio.gtgame.main.game.GameDetailsActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

/** The coupon zone and the trade market, from home nav icons 3 and 5. */
class HomeCouponTest : AppTest() {

    /**
     * Lays the list out fully, then keeps the non-blank texts in on-screen order.
     */
    private fun RecyclerView.rows(): List<String> = run { layoutAll(); allTexts().filter { it.isNotBlank() } }

    @Test
    fun couponZoneAndTradeMarketListAndSearch() {
        val home = tapHomeNav(1) // 领券中心
        val coupon = open(HomeCouponActivity::class.java)
        val area = coupon.findViewById<RecyclerView>(R.id.rvHomeCouponAreaBody)
        val enjoy = coupon.findViewById<RecyclerView>(R.id.rvHomeCouponEnjoyBody)
        waitFor("coupon games") { area.adapter!!.itemCount > 0 && enjoy.adapter!!.itemCount > 0 }
        // Each game gives two texts: its name and price joined by a newline, then its button
        // label.
        val games = listOf("星海传说\n¥15", "领券", "三国点将录\n¥20", "领券")
        assertEquals(games, enjoy.rows())
        assertEquals(games, area.rows())
        coupon.findViewById<EditText>(R.id.etAppSearchContent).setText("三国")
        coupon.findViewById<android.view.View>(R.id.tvAppSearchSubmit).performClick()
        // Searching "三国" leaves only the second game, the pair at indexes 2 and 3.
        waitFor("search") { area.rows() == games.subList(2, 4) }
        area.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        assertEquals("2", started(GameDetailsActivity::class.java).getStringExtra("KEY_GAME_DETAILS_ID"))

        // Reuses the home list from the same launcher, so no second MainActivity is started.
        tapNav(home, 3) // 账号交易
        val market = open(HomeBargainActivity::class.java)
        val featured = market.findViewById<RecyclerView>(R.id.rvHomeBargainFeaturedBody)
        val release = market.findViewById<RecyclerView>(R.id.rvHomeBargainReleaseBody)
        waitFor("trades") { featured.adapter!!.itemCount == 2 && release.adapter!!.itemCount == 2 }
        for (t in listOf("星海传说", "VIP8满级号出售", "¥168", "三国点将录", "开局五橙将", "¥38"))
            // Every text appearing exactly once shows the featured list holds each trade one time;
            // t names the failing text in the message.
            assertEquals(t, 1, featured.rows().count { it == t })
        // This screen searches from the keyboard's search action, not a submit button.
        market.findViewById<EditText>(R.id.etHomCouponContent).apply { setText("五橙将") }.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        waitFor("trade search") { release.adapter!!.itemCount == 1 }
        assertTrue(release.rows().contains("开局五橙将"))
        release.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        assertEquals("2", started(BargainDetailsActivity::class.java).getStringExtra("KEY_BARGAIN_DETAILS_ID"))
    }
}
