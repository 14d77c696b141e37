package com.alderio.gtgame.mine

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.alderio.gtgame.R
import com.alderio.gtgame.jetpack.vm.MineViewModel
import com.alderio.gtgame.main.mine.MineRecordBillActivity
import com.alderio.gtgame.main.mine.MineRecordBillFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.RuntimeEnvironment

/** J37: bills in three tabs (game recharge, coin recharge, points), from the stand-in's orders. */
class MineBillTest : MineJobBase() {

    @Test
    fun billsListOrdersPerTab() {
        loginDemo()
        MineViewModel(RuntimeEnvironment.getApplication()).apply {
            mineMemberMoneyOrder("1", "6", "2")
            minePlatformOrder("2", "50", "1")
        }
        waitFor("orders") { server.log().count { it.startsWith("order ") } == 2 }

        startMain(R.id.item_main_mine).mine().findViewById<View>(R.id.tvMainMineBill).performClick()
        val bills = follow(MineRecordBillActivity::class.java)
        fun tab(i: Int): List<String> {
            bills.findViewById<ViewPager>(R.id.vpMineReckonBody).currentItem = i
            val list = bills.fragment(MineRecordBillFragment::class.java).requireView().findViewById<RecyclerView>(R.id.rvAppRefreshBody)
            waitFor("tab $i") { (list.adapter?.itemCount ?: 0) > 0 }
            return list.rowTexts()
        }
        assertTrue(tab(0).containsAll(listOf("月度省钱卡", "¥6\t0")))
        assertTrue(tab(1).contains("充值500平台币"))
        assertEquals(listOf("暂无数据"), tab(2))
    }
}
