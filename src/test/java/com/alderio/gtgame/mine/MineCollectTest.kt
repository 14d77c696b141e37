/*
 * Seeds collections and footprints for the demo user through view models, then opens the matching
 * Mine screens and reads each ViewPager page. The shared page helper switches the pager, waits for
 * that page's list to have rows and returns their texts, so each assertion sees the tab just
 * selected. Collections are added as three pairs of item id and collect type, one per tab.
 * Footprints come from opening one game's details and posting one comment.
 */
package com.alderio.gtgame.mine

import android.view.View
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.alderio.gtgame.R
import com.alderio.gtgame.base.BaseViewModel
import com.alderio.gtgame.jetpack.vm.GameViewModel
import com.alderio.gtgame.main.mine.MineCollectActivity
import com.alderio.gtgame.main.mine.MineCollectFragment
import com.alderio.gtgame.main.mine.MineFootprintActivity
import com.alderio.gtgame.main.mine.MineFootprintFragment
import com.module.lemlin.http.Status
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.RuntimeEnvironment

/** Collections (games, trades, goods) and footprints (played games, my comments). */
class MineCollectTest : MineJobBase() {

    private fun app() = RuntimeEnvironment.getApplication()

    /**
     * The list is looked up only after the pager has moved to page i. The wait needs at least one
     * row, so an empty page fails the wait instead of returning nothing.
     */
    private fun FragmentActivity.page(pager: Int, i: Int, cls: Class<out androidx.fragment.app.Fragment>): List<String> {
        findViewById<ViewPager>(pager).currentItem = i
        val list = fragment(cls).requireView().findViewById<RecyclerView>(R.id.rvAppRefreshBody)
        waitFor("page $i") { (list.adapter?.itemCount ?: 0) > 0 }
        return list.rowTexts()
    }

    @Test
    fun collectionsListGamesTradesAndGoods() {
        loginDemo()
        // Each pair is an item id and a collect type. By the pages checked below, type 0 shows on
        // page 0 (games), type 2 on page 1 (trades) and type 1 on page 2 (goods).
        val adds = listOf("1" to 0, "2" to 2, "3" to 1).map { (id, type) -> BaseViewModel(app()).apply { userCollectAdd(id, type) } }
        waitFor("collected") { adds.all { it.userCollectAddLiveData.value?.status == Status.SUCCESS } }

        startMain(R.id.item_main_mine).mine().findViewById<View>(R.id.tvMainMineCollect).performClick()
        val screen = follow(MineCollectActivity::class.java)
        assertTrue(screen.page(R.id.vpMineCollectBody, 0, MineCollectFragment::class.java).contains("星海传说"))
        assertTrue(screen.page(R.id.vpMineCollectBody, 1, MineCollectFragment::class.java).contains("开局五橙将"))
        assertTrue(screen.page(R.id.vpMineCollectBody, 2, MineCollectFragment::class.java).containsAll(listOf("5元平台代金券")))
    }

    @Test
    fun footprintsListPlayedGamesAndMyComments() {
        loginDemo()
        // Opening game 4's details is the step that page 0 of the footprints is expected to
        // reflect as a played game.
        val seen = GameViewModel(app()).apply { gameDetails("4") }
        val post = BaseViewModel(app()).apply { userDiscussIssue("2", "这个游戏的武将很好看") }
        waitFor("game seen, comment posted") {
            seen.gameDetailsLiveData.value?.status == Status.SUCCESS && post.userDiscussIssueLiveData.value?.status == Status.SUCCESS
        }

        startMain(R.id.item_main_mine).mine().findViewById<View>(R.id.tvMainMineFootprint).performClick()
        val screen = follow(MineFootprintActivity::class.java)
        // Page 1 lists the posted comment together with the name of the game it was posted on, id
        // 2.
        assertTrue(screen.page(R.id.vpMineFootprintBody, 0, MineFootprintFragment::class.java).contains("枪火突击"))
        assertTrue(screen.page(R.id.vpMineFootprintBody, 1, MineFootprintFragment::class.java)
            .containsAll(listOf("三国点将录", "这个游戏的武将很好看")))
    }
}
