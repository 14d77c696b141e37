/*
 * Opens the gift-pack zone from the nav icon at index 4 and checks its grid of games with their
 * gift counts. A search narrows the grid to one game that opens its details. A search with no
 * match leaves the grid showing only the empty view.
 */
package com.alderio.gtgame.home

import android.view.View
import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import com.alderio.gtgame.AppTest
import com.alderio.gtgame.R
import com.alderio.gtgame.main.game.GameDetailsActivity
import com.alderio.gtgame.main.home.HomePresentActivity
import org.junit.Assert.assertEquals
import org.junit.Test

/** The gift-pack zone and its search box; an empty result shows the empty view. */
class HomePresentTest : AppTest() {

    @Test
    fun giftGamesSearchAndEmptyResult() {
        tapHomeNav(4) // 礼包中心
        val present = open(HomePresentActivity::class.java)
        val grid = present.findViewById<RecyclerView>(R.id.rvAppRefreshBody)
        // Lays the grid out again on each call, so the texts match the latest data.
        val texts = { grid.layoutAll(); grid.allTexts().filter { it.isNotBlank() } }
        waitFor("gift games") { grid.adapter!!.itemCount > 0 }
        // Keeps only the known names and the gift-count labels, so each game appears as its name
        // followed by its count.
        assertEquals(listOf("星海传说", "礼包数：2", "三国点将录", "礼包数：1", "枪火突击", "礼包数：1"), texts().filter { it in NAMES || it.startsWith("礼包数") })
        // Fills the search box and presses submit.
        val search = { word: String ->
            present.findViewById<EditText>(R.id.etAppSearchContent).setText(word)
            present.findViewById<View>(R.id.tvAppSearchSubmit).performClick()
        }
        search("枪火")
        waitFor("search") { texts().filter { it in NAMES } == listOf("枪火突击") }
        grid.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        assertEquals("4", started(GameDetailsActivity::class.java).getStringExtra("KEY_GAME_DETAILS_ID"))
        search("不存在的游戏")
        // Only the empty view's text remains: no game rows are left.
        waitFor("empty view") { texts() == listOf("暂无数据") }
    }

    private companion object {
        /**
         * The game names the grid can show, used to pick rows out of other texts.
         */
        val NAMES = listOf("星海传说", "三国点将录", "枪火突击", "消消乐园", "魔塔挑战")
    }
}
