/*
 * Walks the Games tab's category screen from the launcher. It reaches the category fragment
 * through two nested fragment managers, then checks three things: the left category list, the
 * featured page that shows first, and the game list a category opens. The right-hand body is
 * looked up again on every check, as the single resumed child fragment of a class, because picking
 * a category swaps which child is resumed. Lists are laid out before their view holders are
 * clicked or their texts read.
 */
package com.alderio.gtgame.game

import android.view.View
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.alderio.gtgame.AppTest
import com.alderio.gtgame.R
import com.alderio.gtgame.home.layoutAll
import com.alderio.gtgame.home.listWith
import com.alderio.gtgame.home.startMain
import com.alderio.gtgame.main.MainGameFragment
import com.alderio.gtgame.main.game.GameClassifyFragment
import com.alderio.gtgame.main.game.GameFeaturedFragment
import com.alderio.gtgame.main.game.GameListFragment
import com.alderio.gtgame.main.game.adapter.Game1Adapter
import com.alderio.gtgame.main.game.adapter.GameClassifyAdapter
import com.alderio.gtgame.main.game.adapter.GameFeaturedAdapter
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

/** The Games tab's categories: the featured page first, then a game list per category. */
class GamesClassifyTest : AppTest() {

    /**
     * Lays the whole list out first so rows below the usual screen height are bound, then drops
     * blank texts so the asserted lists hold only visible words.
     */
    private fun RecyclerView.texts() = run { layoutAll(); allTexts().filter { it.isNotBlank() } }

    @Test
    fun categoriesFeaturedAndCategoryLists() {
        val main = startMain()
        main.findViewById<View>(R.id.item_main_game).performClick()
        // The category fragment is a child of MainGameFragment, so it is found through that
        // fragment's childFragmentManager, not the activity's.
        val classify = main.supportFragmentManager.fragments.first { it is MainGameFragment }.childFragmentManager.fragments.first { it is GameClassifyFragment }
        val left = classify.requireView().listWith(GameClassifyAdapter::class.java)
        waitFor("categories") { left.adapter!!.itemCount > 0 }
        assertEquals(listOf("精选", "角色扮演", "策略卡牌", "休闲益智", "动作射击"), left.texts())
        // Gives the view of the one resumed child of class cls, or null when none or several
        // match, so a fragment still being replaced is never picked.
        val body = { cls: Class<out Fragment> -> classify.childFragmentManager.fragments.singleOrNull { cls.isInstance(it) && it.isResumed }?.view }
        // The elvis binds before the comparison, so this reads (itemCount or 0) > 1. Item 0 is the
        // carousel header, so at least one group must follow it.
        waitFor("featured") { body(GameFeaturedFragment::class.java)?.listWith(GameFeaturedAdapter::class.java)?.adapter?.itemCount ?: 0 > 1 }
        val featured = body(GameFeaturedFragment::class.java)!!.listWith(GameFeaturedAdapter::class.java)
        val texts = featured.texts()
        assertTrue(texts.containsAll(listOf("角色扮演", "策略卡牌", "休闲益智", "动作射击", "魔塔挑战", "消消乐园", "枪火突击")))
        assertTrue(featured.adapter!!.getItemViewType(0) != 0) // the carousel header
        // a group of the featured page switches to its category's list
        featured.findViewHolderForAdapterPosition(3)!!.itemView.performClick() // header + 休闲益智
        val list = { body(GameListFragment::class.java)?.listWith(Game1Adapter::class.java) }
        // Two rows are the games of the category tapped from the featured page.
        waitFor("category list") { list()?.adapter?.itemCount == 2 }
        assertEquals(listOf("魔塔挑战", "消消乐园"), (list()!!.adapter as Game1Adapter<*>).data.map { it.name })
        // The left list follows the choice: 精选 is 0, so 休闲益智 is 3.
        assertEquals(3, (left.adapter as GameClassifyAdapter).selectedPosition)
        left.findViewHolderForAdapterPosition(4)!!.itemView.performClick() // 动作射击
        // Waits on the names, not the count, so the check passes only once the list holds the new
        // category's data rather than the old one.
        waitFor("other category") { (list()?.adapter as? Game1Adapter<*>)?.data?.map { it.name } == listOf("枪火突击") }
        // A row's detail text joins the category and the size with tabs around a middle dot.
        assertTrue(list()!!.texts().containsAll(listOf("枪火突击", "动作射击\t·\t1024MB")))
    }
}
