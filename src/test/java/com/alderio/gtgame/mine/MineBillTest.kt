/*
 * Seeds three kinds of orders for the demo user through view models, then opens the bill screen
 * from the Mine tab and checks that each ViewPager tab lists its own kind. The savings-card order
 * and the platform-coin order are placed directly. The points-mall order needs a shipping address,
 * so an address is saved and listed first. The test waits for three order entries in the server
 * log before opening the screen, so the lists load only after all orders exist.
 */
package com.alderio.gtgame.mine

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.alderio.gtgame.R
import com.alderio.gtgame.jetpack.vm.AddressViewModel
import com.alderio.gtgame.jetpack.vm.MineViewModel
import com.alderio.gtgame.jetpack.vm.MoneyViewModel
import com.alderio.gtgame.main.mine.MineRecordBillActivity
import com.alderio.gtgame.main.mine.MineRecordBillFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import com.module.lemlin.http.Status
import org.robolectric.RuntimeEnvironment

/** Bills in three tabs (game recharge, coin recharge, points), from the stand-in's orders. */
class MineBillTest : MineJobBase() {

    @Test
    fun billsListOrdersPerTab() {
        loginDemo()
        MineViewModel(RuntimeEnvironment.getApplication()).apply {
            mineMemberMoneyOrder("1", "6", "2")
            minePlatformOrder("2", "50", "1")
        }
        val address = AddressViewModel(RuntimeEnvironment.getApplication()).apply { userAddressKeep(null, "李四", "13900001111", "北京市海淀区1号", "1") }
        waitFor("address") { address.userAddressKeepLiveData.value?.status == Status.SUCCESS }
        address.userAddress()
        waitFor("addresses") { address.userAddressLiveData.value?.status == Status.SUCCESS }
        // The mall order uses the id of the first listed address, which exists only after both
        // address steps above succeed; the !! operators fail the test otherwise.
        MoneyViewModel(RuntimeEnvironment.getApplication()).moneyTaskMallSubmit("3", address.userAddressLiveData.value!!.data!!.data[0].id!!, 1)
        waitFor("orders") { server.log().count { it.startsWith("order ") } == 3 }

        startMain(R.id.item_main_mine).mine().findViewById<View>(R.id.tvMainMineBill).performClick()
        val bills = follow(MineRecordBillActivity::class.java)
        // Moves the pager to page i, then reads the fragment's list only after it has at least one
        // row, so an empty tab never comes back as an empty list.
        fun tab(i: Int): List<String> {
            bills.findViewById<ViewPager>(R.id.vpMineReckonBody).currentItem = i
            val list = bills.fragment(MineRecordBillFragment::class.java).requireView().findViewById<RecyclerView>(R.id.rvAppRefreshBody)
            waitFor("tab $i") { (list.adapter?.itemCount ?: 0) > 0 }
            return list.rowTexts()
        }
        // Tab 0 holds the savings-card order at ¥6, unpaid. Tab 1 holds the coin recharge. Tab 2
        // holds the points voucher, 100 points, completed.
        assertTrue(tab(0).containsAll(listOf("月度省钱卡", "¥6\t待支付")))
        assertTrue(tab(1).contains("充值500平台币"))
        assertTrue(tab(2).containsAll(listOf("5元平台代金券", "100积分\t已完成")))
    }
}
