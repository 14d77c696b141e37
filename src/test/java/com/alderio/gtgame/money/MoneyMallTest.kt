/*
 * Exchanges goods in the points mall and then checks a refused exchange. With 300 points the
 * 100-point voucher is opened and its description page is fetched from the server. The confirm
 * screen first asks for an address. An address saved through AddressViewModel is picked, the
 * exchange succeeds and the server holds 200 points, which the mall shows after a pause and
 * resume. A 1000-point item is then refused with an 800-point shortfall and starts no confirm
 * screen.
 */
package com.alderio.gtgame.money

import android.view.View
import android.webkit.WebView
import androidx.recyclerview.widget.RecyclerView
import com.alderio.gtgame.R
import com.alderio.gtgame.jetpack.vm.AddressViewModel
import com.alderio.gtgame.main.mine.AddressListFragment
import com.alderio.gtgame.main.mine.adapter.MineAddressAdapter
import com.alderio.gtgame.main.money.MoneyMallSubActivity
import com.module.lemlin.http.Status
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The points mall — list, details, confirm with an address, exchange spending points; short points are refused. */
class MoneyMallTest : MoneyJobBase() {

    @Test
    fun exchangeSpendsPointsThenShortPointsAreRefused() {
        val mallCtl = mall()
        val mall = mallCtl.get()
        waitFor("points") { mall.text(R.id.tvMoneyTaskMallPoint) == "300" }
        // rowTexts lays out every row, so both names are found wherever they sit in the list.
        waitFor("goods") { mall.findViewById<RecyclerView>(R.id.rvMoneyTaskMallBody).rowTexts().containsAll(listOf("5元平台代金券", "100积分")) }

        val details = mall.details("5元平台代金券")
        assertEquals("剩余数量：100", details.text(R.id.tvMallDetailsNumber))
        // Under Robolectric the WebView only records the URL, so the description text is fetched
        // from the server with the same query.
        val description = shadowOf(details.field<WebView>("mWebView")).lastLoadedUrl
        assertTrue(standIn(description).contains("兑换所需积分：100"))

        val confirm = details.exchange()
        assertEquals("消耗积分：100积分", confirm.text(R.id.tvMoneyMallSubGoodsPrice))
        confirm.findViewById<View>(R.id.tvMoneyMallSubmit).performClick()
        waitFor("address asked") { latestToast() == "请选择收货地址" }

        // Saved directly through the view model, so the picker opens with exactly one address
        // ready.
        val saved = AddressViewModel(RuntimeEnvironment.getApplication()).apply { userAddressKeep(null, "李四", "13900001111", "北京市海淀区1号", "1") }
        waitFor("address saved") { saved.userAddressKeepLiveData.value?.status == Status.SUCCESS }
        confirm.addresses { screen ->
            val list = screen.fragment(AddressListFragment::class.java).requireView().findViewById<RecyclerView>(R.id.rvAppRefreshBody)
            waitFor("addresses") { (list.adapter as MineAddressAdapter).data.size == 1 }
            list.clickItem(0)
        }
        assertEquals("李四", confirm.text(R.id.tvMoneyMallSubAddressName))
        confirm.findViewById<View>(R.id.tvMoneyMallSubmit).performClick()
        // The confirm screen finishing is the sign of success, and the toast is checked after it.
        waitFor("exchanged") { confirm.isFinishing }
        waitFor("exchange message") { latestToast() == "兑换成功" }
        // The 300 points held minus the 100-point price leaves 200 on the server.
        assertEquals(200, points())
        // The mall refreshes its points on resume, so a pause and resume cycle shows the new
        // balance.
        mallCtl.pause().resume()
        waitFor("points refreshed") { mall.text(R.id.tvMoneyTaskMallPoint) == "200" }

        // 1000 points needed, 200 held: the server's message, and no confirm screen
        mall.details("10元话费").findViewById<View>(R.id.tvMallDetailsSubmit).performClick()
        // The 1000 points needed minus the 200 held gives the 800 named in the message.
        waitFor("refused") { latestToast() == "积分不足，还差800积分" }
        val app = shadowOf(RuntimeEnvironment.getApplication())
        // Drains every remaining started intent, and the sequence stops at the first null. None of
        // them may be the confirm screen.
        assertTrue(generateSequence { app.nextStartedActivity }.none { it.component?.className == MoneyMallSubActivity::class.java.name })
    }
}
