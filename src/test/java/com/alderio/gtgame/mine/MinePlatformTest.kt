/*
 * Recharges platform coins through the bottom popup of the coin screen and reads each order back
 * from the server log, whose entries end with item, amount and status. One test buys a preset
 * amount and then types a custom one. The other shows that an emptied amount field falls back to
 * the selected preset and that zero is refused without an order. In the orders shown, each yuan
 * buys ten coins: 50 gives 500, 25 gives 250 and 10 gives 100.
 */
package com.alderio.gtgame.mine

import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.alderio.gtgame.R
import com.alderio.gtgame.main.mine.MinePlatformActivity
import com.alderio.gtgame.main.mine.MineRichTextActivity
import com.alderio.gtgame.main.popup.PlatformBottomPopup
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

/** Platform-coin recharge with a preset and a typed amount; the order stays unpaid. */
class MinePlatformTest : MineJobBase() {

    /**
     * Gives the newest order entry in the log, or null when none has been logged.
     */
    private fun lastOrder() = server.log().lastOrNull { it.startsWith("order ") }

    @Test
    fun presetAndTypedAmountsCreateUnpaidCoinOrders() {
        loginDemo()
        startMain(R.id.item_main_mine).mine().findViewById<View>(R.id.clMainMineCurrency).performClick()
        val screen = follow(MinePlatformActivity::class.java)
        // The popup is taken from the activity's mPlatformBottomPopup field, so its views can be
        // read whether or not it is showing.
        val popup = screen.field<PlatformBottomPopup>("mPlatformBottomPopup")
        val submit = screen.findViewById<View>(R.id.tvMinePlatformSubmit)
        // Choosing the Ali option before submitting is what the popup title below reflects.
        screen.findViewById<View>(R.id.rbMinePlatformAli).performClick()
        // The submit click is repeated inside the wait until the popup shows or its amount line
        // has text, so the first click is not lost if the amounts have not arrived yet.
        waitFor("amounts") { submit.performClick(); popup.isShowing || popup.contentView.findViewById<TextView>(R.id.tvPlatformBottomMoney).text.isNotEmpty() }
        assertEquals("支付宝支付", popup.contentView.findViewById<TextView>(R.id.tvPlatformBottomTitle).text.toString())

        // preset amount
        popup.contentView.findViewById<RecyclerView>(R.id.rvPlatformBottomBody).clickItem(1)
        // Preset row 1 is 50 yuan for 500 coins; the label's parts are separated by tabs.
        assertEquals("50\tCNY\t=\t500\t平台币", popup.contentView.findViewById<TextView>(R.id.tvPlatformBottomMoney).text.toString())
        popup.contentView.findViewById<View>(R.id.tvPlatformBottomSubmit).performClick()
        val page = follow(MineRichTextActivity::class.java)
        assertTrue(lastOrder(), lastOrder()!!.endsWith("(充值500平台币, 50, 待支付)"))
        // The pay page URL ends with the order number, the second word of the log entry.
        assertEquals("http://www.platform.example/?ct=user&ac=coinPay&id=" + lastOrder()!!.split(" ")[1], page.loadedUrl())
        assertTrue(standIn(page.loadedUrl()!!).contains("状态：待支付"))

        // typed amount (a custom amount goes out as id 0)
        submit.performClick()
        // Typing 25 over the earlier preset choice should give an order of 25 yuan and 250 coins.
        popup.contentView.findViewById<EditText>(R.id.etPlatformBottomMoney).setText("25")
        popup.contentView.findViewById<View>(R.id.tvPlatformBottomSubmit).performClick()
        follow(MineRichTextActivity::class.java)
        assertTrue(lastOrder(), lastOrder()!!.endsWith("(充值250平台币, 25, 待支付)"))
    }

    @Test
    fun emptyAmountKeepsTheChosenOneAndZeroIsRefused() {
        loginDemo()
        startMain(R.id.item_main_mine).mine().findViewById<View>(R.id.clMainMineCurrency).performClick()
        val screen = follow(MinePlatformActivity::class.java)
        val popup = screen.field<PlatformBottomPopup>("mPlatformBottomPopup")
        val money = popup.contentView.findViewById<EditText>(R.id.etPlatformBottomMoney)
        // Same repeated submit as above, waiting until the amount line has text.
        waitFor("amounts") { screen.findViewById<View>(R.id.tvMinePlatformSubmit).performClick(); popup.contentView.findViewById<TextView>(R.id.tvPlatformBottomMoney).text.isNotEmpty() }

        // an emptied field is ignored, also after typing: the order is for the chosen preset (the first)
        money.setText("2")
        money.setText("")
        popup.contentView.findViewById<View>(R.id.tvPlatformBottomSubmit).performClick()
        follow(MineRichTextActivity::class.java)
        // The expected order is the first preset, 10 yuan for 100 coins.
        assertTrue(lastOrder(), lastOrder()!!.endsWith("(充值100平台币, 10, 待支付)"))

        // zero is refused by the stand-in, and no order is made
        val orders = server.log().count { it.startsWith("order ") }
        money.setText("0")
        popup.contentView.findViewById<View>(R.id.tvPlatformBottomSubmit).performClick()
        waitFor("refusal") { toast() == "请输入正确的充值金额" }
        // The count is unchanged, so the refused amount created no order.
        assertEquals(orders, server.log().count { it.startsWith("order ") })
    }
}
