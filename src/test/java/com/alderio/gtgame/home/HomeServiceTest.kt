/*
 * Checks the open-server schedule from the nav icon at index 2. It has three tabs: today, upcoming
 * and history. Each tab is a HomeServiceFragment told its tab by an argument, with its own inner
 * tab row and list. Today groups servers by time, and a game in a group opens its details.
 * Upcoming has one tab per coming day. History lists the latest servers first.
 */
package com.alderio.gtgame.home

import androidx.recyclerview.widget.RecyclerView
import com.alderio.gtgame.AppTest
import com.alderio.gtgame.R
import com.alderio.gtgame.main.game.GameDetailsActivity
import com.alderio.gtgame.main.home.HomeServiceActivity
import com.alderio.gtgame.main.home.HomeServiceFragment
import com.google.android.material.tabs.TabLayout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import java.time.LocalDate
import java.time.format.DateTimeFormatter

/** The open-server schedule of all games: today, upcoming and history. */
class HomeServiceTest : AppTest() {

    /** The shown page of the schedule tab [index]: its own tab row (times or days) and its list, once loaded. */
    private fun HomeServiceActivity.page(index: Int): Pair<TabLayout, RecyclerView> {
        // Selecting the outer tab makes that tab's fragment resumed; the wait then matches the
        // fragment by its KEY_SERVICE_ACTION argument and waits until its list has rows.
        findViewById<TabLayout>(R.id.tabHomeServiceKind).getTabAt(index)!!.select()
        lateinit var view: android.view.View
        waitFor("schedule tab $index") {
            val f = supportFragmentManager.fragments.firstOrNull { it is HomeServiceFragment && it.isResumed && it.arguments!!.getInt(HomeServiceFragment.KEY_SERVICE_ACTION) == index }
            view = f?.view ?: return@waitFor false
            view.findViewById<RecyclerView>(R.id.rvAppRefreshBody).adapter!!.itemCount > 0
        }
        // Returns the page's own inner tab row, which shares the outer row's id, and its list laid
        // out fully.
        return view.findViewById<TabLayout>(R.id.tabHomeServiceKind) to view.findViewById<RecyclerView>(R.id.rvAppRefreshBody).apply { layoutAll() }
    }

    /**
     * Inner tab labels are custom views, so each one's first text is taken.
     */
    private fun TabLayout.labels() = (0 until tabCount).map { getTabAt(it)!!.customView!!.allTexts().first() }

    @Test
    fun todayUpcomingAndHistoryRowsOpenTheGame() {
        tapHomeNav(2) // 开服表
        val schedule = open(HomeServiceActivity::class.java)
        assertEquals(listOf("今日开服", "即将开服", "历史开服"), schedule.findViewById<TabLayout>(R.id.tabHomeServiceKind).run { (0 until tabCount).map { getTabAt(it)!!.text.toString() } })
        val (times, today) = schedule.page(0)
        assertEquals(listOf("10:00", "14:00", "20:00"), times.labels())
        val rows = today.allTexts()
        for (t in listOf("10:00", "星海传说", "双线2服", "14:00", "三国点将录", "群雄1区", "20:00", "枪火突击", "S1 突击")) assertTrue(t, rows.contains(t))
        // Group 1 is the 14:00 group, whose first game is 三国点将录, id "2".
        val group = today.findViewHolderForAdapterPosition(1)!!.itemView.findViewById<RecyclerView>(R.id.rvGameServiceGroupBody)
        group.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        assertEquals("2", started(GameDetailsActivity::class.java).getStringExtra("KEY_GAME_DETAILS_ID"))

        val (days, upcoming) = schedule.page(1)
        // Day labels count from today's date as "MM-dd", so they follow the device clock.
        val day = { n: Long -> LocalDate.now().plusDays(n).format(DateTimeFormatter.ofPattern("MM-dd")) }
        assertEquals(listOf(day(1), day(2), day(3)), days.labels())
        assertTrue(upcoming.allTexts().containsAll(listOf("10:00", "双线3服")))
        days.getTabAt(2)!!.select()
        // Picking another day changes the rows, so the list is laid out again before reading.
        upcoming.layoutAll()
        assertTrue(upcoming.allTexts().containsAll(listOf("20:00", "枪火突击", "S2 突击")))

        // Keeps only server and zone names.
        val history = schedule.page(2).second.allTexts().filter { it.contains("服") || it.contains("区") }
        // indexOf gives -1 when a name is missing, so this checks that 欢乐1区 is present and comes
        // before 双线1服.
        assertTrue(history.indexOf("欢乐1区") in 0 until history.indexOf("双线1服")) // the latest first
    }
}
