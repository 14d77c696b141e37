/*
 * Checks the search screen. Before any search it shows hot words and sideways-scrolling guess
 * groups, and hides the history block. A search shows a SearchGameFragment whose row opens the
 * game. Going back shows the history. The history is kept in SPStaticUtils under one key: the
 * newest word goes first, a word searched again moves to the front rather than repeating, and
 * empty words are not stored. Clearing hides the block and removes the key.
 */
package com.alderio.gtgame.home

import android.view.View
import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import com.alderio.gtgame.AppTest
import com.alderio.gtgame.R
import com.alderio.gtgame.main.game.GameDetailsActivity
import com.alderio.gtgame.main.home.HomeSearchActivity
import com.alderio.gtgame.main.home.SearchGameFragment
import com.blankj.utilcode.util.SPStaticUtils
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test

/** Searching games, with hot words, guesses and a history kept most recent first. */
class HomeSearchTest : AppTest() {

    /**
     * Lays the list out fully and returns all its texts, blank ones included.
     */
    private fun HomeSearchActivity.list(id: Int): List<String> = findViewById<RecyclerView>(id).run { layoutAll(); allTexts() }

    private fun HomeSearchActivity.search(word: String) {
        findViewById<EditText>(R.id.etHomeSearchContent).setText(word)
        findViewById<View>(R.id.tvHomeSearchSubmit).performClick()
    }

    @Test
    fun hotGuessResultsAndHistory() {
        // Removes saved history so the test starts with none.
        SPStaticUtils.remove("BUNDLE_KEY_SEARCH")
        startMain().findViewById<View>(R.id.ivMainHomeSearch).performClick()
        val search = open(HomeSearchActivity::class.java)
        waitFor("hot words and guesses") { search.list(R.id.rvSearchRecordHotBody).isNotEmpty() && search.list(R.id.rvSearchRecordGameBody).isNotEmpty() }
        assertEquals(listOf("星海传说", "枪火突击", "三国点将录", "魔塔挑战", "消消乐园"), search.list(R.id.rvSearchRecordHotBody))
        assertTrue(search.list(R.id.rvSearchRecordGameBody).containsAll(listOf("热搜游戏", "星海传说", "魔塔挑战")))
        search.findViewById<RecyclerView>(R.id.rvSearchRecordGameBody).scrollToPosition(1) // the guess groups scroll sideways
        assertTrue(search.list(R.id.rvSearchRecordGameBody).containsAll(listOf("猜你想搜", "消消乐园")))
        assertEquals(View.GONE, search.findViewById<View>(R.id.clSearchRecordBody).visibility)

        search.search("三国")
        // Finds the results list again on every call, as the fragment may be replaced between
        // searches.
        val results = { search.supportFragmentManager.fragments.first { it is SearchGameFragment }.requireView().findViewById<RecyclerView>(R.id.rvAppRefreshBody) }
        waitFor("results") { search.supportFragmentManager.fragments.any { it is SearchGameFragment && it.isVisible } && results().adapter!!.itemCount == 1 }
        results().layoutAll()
        assertTrue(results().allTexts().contains("三国点将录"))
        results().findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        // The start can follow a request, so this waits for it rather than taking it at once.
        assertEquals("2", awaitStarted(GameDetailsActivity::class.java).getStringExtra("KEY_GAME_DETAILS_ID"))

        // Back leaves the results and returns to the record view.
        search.onBackPressedDispatcher.onBackPressed()
        waitFor("history") { search.findViewById<View>(R.id.clSearchRecordBody).visibility == View.VISIBLE }
        assertEquals(listOf("三国"), search.list(R.id.rvSearchRecordRecordBody))
        // a hot word searches too; the same word again moves to the front; an empty word is ignored
        search.findViewById<RecyclerView>(R.id.rvSearchRecordHotBody).findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        // Tapping a hot word puts it in the box and searches.
        waitFor("hot word search") { search.findViewById<EditText>(R.id.etHomeSearchContent).text.toString() == "星海传说" }
        search.search("三国")
        waitFor("search again") { results().run { layoutAll(); allTexts().contains("三国点将录") } }
        search.search("")
        search.onBackPressedDispatcher.onBackPressed()
        waitFor("history") { search.findViewById<View>(R.id.clSearchRecordBody).visibility == View.VISIBLE }
        // "三国" was searched last and moved to the front, and the empty search added nothing.
        assertEquals(listOf("三国", "星海传说"), search.list(R.id.rvSearchRecordRecordBody))

        search.findViewById<View>(R.id.ivSearchRecordClear).performClick()
        waitFor("cleared") { search.findViewById<View>(R.id.clSearchRecordBody).visibility == View.GONE }
        assertNull(SPStaticUtils.getString("BUNDLE_KEY_SEARCH", null))
    }
}
