/*
 * Checks the Games tab's ranking pages, each a GameRankingFragment found by selecting a tab and
 * waiting for the resumed fragment's list to reach a given row count. The hot ranking shows its
 * top three in a podium header and only the rest as adapter rows. A category chip with fewer than
 * three games drops the podium. The new ranking orders by release, and the online-play ranking's
 * open button leads to the login screen.
 */
package com.alderio.gtgame.game

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.alderio.gtgame.AppTest
import com.alderio.gtgame.R
import com.alderio.gtgame.home.layoutAll
import com.alderio.gtgame.home.started
import com.alderio.gtgame.home.startMain
import com.alderio.gtgame.main.MainGameFragment
import com.alderio.gtgame.main.access.AccessActivity
import com.alderio.gtgame.main.game.GameRankingFragment
import com.alderio.gtgame.main.game.adapter.Game1Adapter
import com.google.android.material.tabs.TabLayout
import org.junit.Assert.assertEquals
import org.junit.Test

/** The hot, new and online-play rankings of the Games tab. */
class GamesRankingTest : AppTest() {

    @Test
    fun hotWithPodiumNewAndOnlinePlay() {
        val main = startMain()
        main.findViewById<View>(R.id.item_main_game).performClick()
        val games = main.supportFragmentManager.fragments.first { it is MainGameFragment }
        val tabs = games.requireView().findViewById<TabLayout>(R.id.tabMainGameKind)
        /** The ranking page of the Games tab [tab], once its list holds [count] rows. */
        fun ranking(tab: Int, count: Int): View {
            // Selecting the tab swaps the resumed child fragment, which is why the wait below
            // looks it up again each time.
            tabs.getTabAt(tab)!!.select()
            lateinit var view: View
            waitFor("ranking $tab") {
                // Returns false while no resumed ranking fragment exists yet; the view is kept for
                // the caller once the count matches.
                view = games.childFragmentManager.fragments.firstOrNull { it is GameRankingFragment && it.isResumed }?.view ?: return@waitFor false
                view.findViewById<RecyclerView>(R.id.rvAppRefreshBody).adapter!!.itemCount == count
            }
            return view
        }
        fun View.names() = (findViewById<RecyclerView>(R.id.rvAppRefreshBody).adapter as Game1Adapter<*>).data.map { it.name }
        // Lays the list out tall first so the header and every row are bound before their texts
        // are read.
        fun View.rows() = findViewById<RecyclerView>(R.id.rvAppRefreshBody).run { layoutAll(); allTexts().filter { it.isNotBlank() } }

        // Five games in all: three go into the podium header and two into rows, so the adapter
        // counts 1 + 2 = 3.
        val hot = ranking(1, 3) // the podium header and two rows
        val chips = hot.findViewById<TabLayout>(R.id.tabGameRankingKind)
        // Chip labels live in each tab's custom view, so the first text of that view is taken.
        assertEquals(listOf("精选", "角色扮演", "策略卡牌", "休闲益智", "动作射击"), (0 until chips.tabCount).map { chips.getTabAt(it)!!.customView!!.allTexts().first() })
        val rows = hot.rows()
        // Filtering to the three podium names and taking three checks the order they appear in.
        assertEquals(listOf("星海传说", "枪火突击", "三国点将录"), rows.filter { it in listOf("星海传说", "枪火突击", "三国点将录") }.take(3))
        // The adapter data holds only the games below the podium.
        assertEquals(listOf("魔塔挑战", "消消乐园"), hot.names())
        // The rows carry rank numbers that continue after the podium.
        assertEquals(listOf("4", "5"), rows.filter { it == "4" || it == "5" })
        chips.getTabAt(3)!!.select() // 休闲益智: fewer than three games, no podium
        // Two games, so no header: the adapter count equals the game count.
        waitFor("category ranking") { hot.findViewById<RecyclerView>(R.id.rvAppRefreshBody).adapter!!.itemCount == 2 }
        assertEquals(listOf("魔塔挑战", "消消乐园"), hot.names())

        assertEquals(listOf("魔塔挑战", "枪火突击", "消消乐园", "三国点将录", "星海传说"), ranking(2, 5).names()) // newest first
        val online = ranking(3, 1)
        assertEquals(listOf("魔塔挑战"), online.names())
        // The list must be laid out before a view holder exists for position 0.
        val open = online.findViewById<RecyclerView>(R.id.rvAppRefreshBody).run { layoutAll(); findViewHolderForAdapterPosition(0)!!.itemView.findViewById<android.widget.TextView>(R.id.tvGame1Action) }
        assertEquals("打开", open.text.toString())
        open.performClick()
        started(AccessActivity::class.java) // H5 play asks for login
    }
}
