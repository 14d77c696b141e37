/*
 * Opens MainActivity on the Mine tab while logged out, then logs in in the background. It checks
 * that the tab, after a pause and resume, shows the demo user's nickname, phone, coins and points.
 */
package com.alderio.gtgame.access

import android.view.View
import android.widget.TextView
import com.alderio.gtgame.MainActivity
import com.alderio.gtgame.R
import com.google.android.material.bottomnavigation.BottomNavigationView
import org.junit.Assert.assertEquals
import org.junit.Test
import org.robolectric.Robolectric

/** The Mine tab shows the logged-in user's profile, coins and points, or "未登录". */
class MineTabTest : AccessJobBase() {

    /**
     * Reads a TextView within this view, so lookups stay in the tab's own hierarchy rather than
     * the activity's.
     */
    private fun View.text(id: Int) = findViewById<TextView>(id).text.toString()

    @Test
    fun mineTabShowsNotLoggedInThenTheUserOnReturn() {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup()
        // Selecting the bottom bar item opens the Mine tab.
        main.get().findViewById<BottomNavigationView>(R.id.nav_view_main).selectedItemId = R.id.item_main_mine
        val tab = main.get().mine()
        assertEquals("未登录", tab.text(R.id.tvMainMineUserNickname))
        assertEquals(View.GONE, tab.findViewById<View>(R.id.tvMainMineUserPhone).visibility)

        loginDemo()
        // The login happened behind the screen, so pause and resume give the tab its chance to
        // reload the user.
        main.pause().resume()
        waitFor("user shown") { tab.text(R.id.tvMainMineUserNickname) == "演示玩家" }
        assertEquals(View.VISIBLE, tab.findViewById<View>(R.id.tvMainMineUserPhone).visibility)
        assertEquals("13800000000", tab.text(R.id.tvMainMineUserPhone))
        assertEquals("88", tab.text(R.id.tvMainMineMoneyPlatform))
        assertEquals("300", tab.text(R.id.tvMainMineMoneyIntegral))
    }
}
