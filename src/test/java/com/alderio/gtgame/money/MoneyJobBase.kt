/*
 * Extends MineJobBase with steps for the Money tab. moneyTab logs in the demo user, starts
 * MainActivity on the Money item and waits until the points figure is filled in. From there,
 * openTask taps grid entries by their label, and mall builds the points mall from the intent the
 * grid started and keeps its controller. details, exchange and addresses then move through the
 * goods page, the confirm screen and the address picker. points reads the balance straight from
 * the server, so tests check what the server stored and not only what the screen shows.
 */
package com.alderio.gtgame.money

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.alderio.gtgame.R
import com.alderio.gtgame.app.SPSConstance
import com.alderio.gtgame.main.MainMoneyFragment
import com.alderio.gtgame.main.mine.MineAddressActivity
import com.alderio.gtgame.main.money.MoneyMallDetActivity
import com.alderio.gtgame.main.money.MoneyMallListActivity
import com.alderio.gtgame.main.money.MoneyMallSubActivity
import com.alderio.gtgame.mine.MineJobBase
import org.junit.Assert.assertTrue
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import java.net.URL

/** Steps shared by the Money tab job tests: the logged-in Money tab, its task grid, and the points the stand-in holds. */
abstract class MoneyJobBase : MineJobBase() {

    fun moneyTab(): MainMoneyFragment {
        // Login comes first: MoneyTabTest shows that without it the tab starts AccessActivity and
        // the pager stays on its first page.
        loginDemo()
        val tab = startMain(R.id.item_main_money).fragment(MainMoneyFragment::class.java)
        // An empty points figure means the tab's data has not arrived yet.
        waitFor("money data") { tab.text(R.id.tvMainMoneyNumber).isNotEmpty() }
        return tab
    }

    fun MainMoneyFragment.text(id: Int): String = requireView().findViewById<TextView>(id).text.toString()

    fun MainMoneyFragment.list(id: Int): RecyclerView = requireView().findViewById(id)

    /** The claim button of newbie task [i]. */
    fun MainMoneyFragment.newbie(i: Int): TextView = list(R.id.rvMainMoneyTaskNewBody).row(i).findViewById(R.id.tvMoneyTaskNewSubmit)

    /** Taps the task grid entry named [name]. */
    fun MainMoneyFragment.openTask(name: String) {
        val grid = list(R.id.rvMainMoneyBody)
        // first throws NoSuchElementException when no grid entry carries the label.
        grid.clickItem((0 until grid.adapter!!.itemCount).first { name in grid.row(it).allTexts() })
    }

    /** The user's points as the stand-in holds them. */
    fun points(): Int = Regex("\"points\":\"(\\d+)\"")
        .find(URL(server.baseUrl() + "/?ct=personal&ac=getSignInConfig&uid=" + SPSConstance.uid).readText())!!.groupValues[1].toInt()

    /** The points mall opened from the task grid (its controller: the points refresh on resume). */
    fun mall(): ActivityController<MoneyMallListActivity> {
        moneyTab().openTask("积分商城")
        // Building from the intent the grid started keeps the extras the tab sent. setup brings
        // the mall to resumed, and the controller can later pause and resume it.
        return Robolectric.buildActivity(MoneyMallListActivity::class.java, started(MoneyMallListActivity::class.java)).setup()
    }

    /** Taps the goods named [name] in the mall list and gives its loaded details page. */
    fun MoneyMallListActivity.details(name: String): MoneyMallDetActivity {
        val list = findViewById<RecyclerView>(R.id.rvMoneyTaskMallBody)
        // An empty goods list means the mall's data has not loaded yet.
        waitFor("goods") { list.adapter!!.itemCount > 0 }
        list.clickItem((0 until list.adapter!!.itemCount).first { name in list.row(it).allTexts() })
        val page = follow(MoneyMallDetActivity::class.java)
        // The details page opens before its data loads, so the goods name is awaited.
        waitFor("details") { page.text(R.id.tvMallDetailsGoodsName) == name }
        return page
    }

    /** "Exchange" on a details page: the server checks the points, then the confirm screen opens. */
    fun MoneyMallDetActivity.exchange(): MoneyMallSubActivity {
        findViewById<View>(R.id.tvMallDetailsSubmit).performClick()
        // If the points are short, no confirm screen starts. MoneyMallTest therefore taps submit
        // directly in that case instead of calling exchange.
        return follow(MoneyMallSubActivity::class.java)
    }

    /** The confirm screen's address picker: [act] works on the address screen, whose picked result returns here. */
    fun MoneyMallSubActivity.addresses(act: (MineAddressActivity) -> Unit) {
        findViewById<View>(R.id.llMoneyMallSubAddress).performClick()
        val request = started(MineAddressActivity::class.java)
        // Building the screen from that request keeps its extras, and the same request is matched
        // again when the result is delivered.
        val screen = Robolectric.buildActivity(MineAddressActivity::class.java, request).setup().get()
        act(screen)
        // act must end with a pick that finishes the screen, so that a result exists to hand back.
        assertTrue(screen.isFinishing)
        // Robolectric does not pass results between separately built activities, so the finished
        // screen's result code and data are delivered here by hand against the original request.
        shadowOf(this).receiveResult(request, shadowOf(screen).resultCode, shadowOf(screen).resultIntent)
    }
}
