/*
 * Opens a topic screen from the home nav icon at index 5 and checks what the topic shows. The
 * title, the description and the header colour come from the topic. The first page of games is
 * already in the adapter when the screen opens. Loading more then finishes without changing the
 * list, since the next page starts past the end.
 */
package com.alderio.gtgame.home

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import androidx.recyclerview.widget.RecyclerView
import com.alderio.gtgame.AppTest
import com.alderio.gtgame.R
import com.alderio.gtgame.main.game.adapter.Game1Adapter
import com.alderio.gtgame.main.home.HomeDoingsActivity
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

/** A topic list, opened from its home nav icon with the first page preloaded. */
class HomeDoingsTest : AppTest() {

    @Test
    fun topicNavOpensPreloadedListThatPagesOn() {
        tapHomeNav(5) // 热门专题
        val doings = open(HomeDoingsActivity::class.java)
        val rv = doings.findViewById<RecyclerView>(R.id.rvAppRefreshBody)
        // Binds every row, so the decor view's texts below include the list.
        rv.layoutAll()
        val texts = doings.window.decorView.allTexts()
        assertTrue(texts.containsAll(listOf("仙侠专题", "精选仙侠大作，送VIP送元宝。")))
        // The header's background is a plain colour drawable set from the topic.
        assertEquals(Color.parseColor("#FF7A45"), (doings.findViewById<android.view.View>(R.id.clHomeDoingsBack).background as ColorDrawable).color)
        val adapter = rv.adapter as Game1Adapter<*>
        val names = listOf("星海传说", "御剑仙途", "三国点将录", "消消乐园", "枪火突击", "魔塔挑战")
        assertEquals(names, adapter.data.map { it.name })
        // the next page starts at the cursor the first one returned: past the end, nothing is added twice
        doings.findViewById<SmartRefreshLayout>(R.id.mSmartRefreshLayout).pull(loadMore = true)
        // Waits on the view model's load-more flag instead of a row count, as the count is
        // expected to stay the same.
        waitFor("load more") { doings.viewModel.homeDoingsLiveData.value?.data?.isLoadMore == true }
        assertEquals(names, adapter.data.map { it.name })
    }
}
