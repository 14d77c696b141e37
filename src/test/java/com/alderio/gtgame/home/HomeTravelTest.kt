/*
 * Checks the new-release screen's three tabs, each a resumed HomeTravelFragment: releases by day,
 * the week's releases and reservations. The day tab shows three date groups and adds more on
 * load-more. A reservation tap needs login and toggles the button. Opening the screen again from
 * the home page's reservation section selects the reservations tab, shows what was reserved and
 * lets it be cancelled.
 */
package com.alderio.gtgame.home

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.alderio.gtgame.AppTest
import com.alderio.gtgame.R
import com.alderio.gtgame.main.access.AccessActivity
import com.alderio.gtgame.main.home.HomeTravelActivity
import com.alderio.gtgame.main.home.HomeTravelFragment
import com.google.android.material.tabs.TabLayout
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import java.time.LocalDate
import java.time.format.DateTimeFormatter

/** New releases of today and the week, and reservations that need a logged-in user. */
class HomeTravelTest : AppTest() {

    /** The list of the travel tab [index], once its page is shown. */
    private fun HomeTravelActivity.page(index: Int): View {
        // Selects the tab, then waits until a resumed travel fragment has rows.
        findViewById<TabLayout>(R.id.tabHomeTravelKind).getTabAt(index)!!.select()
        waitFor("tab $index") {
            supportFragmentManager.fragments.any { it is HomeTravelFragment && it.isResumed && it.requireView().findViewById<RecyclerView>(R.id.rvAppRefreshBody).adapter!!.itemCount > 0 }
        }
        return supportFragmentManager.fragments.first { it is HomeTravelFragment && it.isResumed }.requireView()
    }

    private fun View.rows(): List<String> = findViewById<RecyclerView>(R.id.rvAppRefreshBody).run { layoutAll(); allTexts() }

    /**
     * The reserve button of the first row.
     */
    private fun View.button() = findViewById<RecyclerView>(R.id.rvAppRefreshBody).findViewHolderForAdapterPosition(0)!!.itemView
        .findViewById<View>(R.id.tvTravelReserveSubmit)

    @Test
    fun todayPagesWeekListsAndReservingNeedsLogin() {
        // The home list is kept to open the screen again later.
        val home = tapHomeNav(0) // 新游首发
        val travel = open(HomeTravelActivity::class.java)
        val today = travel.page(0)
        // Date titles are days before today as "M月d日": the first page covers 0, 1 and 2 days back,
        // and the next page adds 12 and 20.
        val days = listOf(0, 1, 2, 12, 20).map { LocalDate.now().minusDays(it.toLong()).format(DateTimeFormatter.ofPattern("M月d日")) }
        // Keeps only the texts shaped like date titles.
        val titles = { today.rows().filter { it.matches(Regex("\\d+月\\d+日")) } }
        assertEquals(days.take(3), titles())
        assertTrue(today.rows().containsAll(listOf("魔塔挑战", "枪火突击", "消消乐园")))
        today.findViewById<SmartRefreshLayout>(R.id.mSmartRefreshLayout).pull(loadMore = true)
        waitFor("next page") { titles().size > 3 }
        // After loading more, the earlier titles stay in place and the new ones follow.
        assertEquals(days, titles())
        val week = travel.page(1).rows()
        // The week's releases in order; 星海传说 is not among them.
        assertEquals(listOf("枪火突击", "魔塔挑战", "消消乐园"), week.filter { it in listOf("枪火突击", "魔塔挑战", "消消乐园", "星海传说") })
        val reserve = travel.page(2)
        // Each row gives the name and category joined by a newline, then the button label.
        assertEquals(listOf("御剑仙途\n角色扮演", "预约", "王城霸业\n策略卡牌", "预约"), reserve.rows().filter { it.isNotBlank() })
        reserve.button().performClick()
        started(AccessActivity::class.java)
        loginDemo()
        reserve.button().performClick()
        // After login the same tap reserves, and the button text at index 1 changes.
        waitFor("reserved") { reserve.rows()[1] == "已预约" }
        // the home page's reservation section opens the reservations tab, loaded again from what the stand-in stored
        home.layoutAll()
        home.findViewHolderForAdapterPosition(7)!!.itemView.performClick() // 新游预约
        val travel2 = open(HomeTravelActivity::class.java)
        // Opening from that section selects tab 2.
        assertEquals(2, travel2.findViewById<TabLayout>(R.id.tabHomeTravelKind).selectedTabPosition)
        val again = travel2.page(2)
        // Button labels are the texts ending in 预约 without a newline: the first game is still
        // reserved, the second is not.
        assertEquals(listOf("已预约", "预约"), again.rows().filter { it.endsWith("预约") && !it.contains("\n") })
        again.button().performClick()
        // A second tap cancels, and the label goes back.
        waitFor("cancelled") { again.rows()[1] == "预约" }
    }
}
