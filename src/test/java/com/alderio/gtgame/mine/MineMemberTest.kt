/*
 * Places a savings-card order and a membership order for the demo user through the member screen's
 * two tabs. Each must lead to a pay page for an unpaid order. The savings flow picks the second
 * card, pays with the Ali option and follows the rich-text page whose URL carries the order number
 * from the server log. In between, the test swipes to the member tab and pauses and resumes the
 * screen to check the expiry line after a user info reload. The membership flow opens from the
 * member box and submits the payment popup as it opens.
 */
package com.alderio.gtgame.mine

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.alderio.gtgame.R
import com.alderio.gtgame.main.mine.MemberCanterFragment
import com.alderio.gtgame.main.mine.MemberMoneyFragment
import com.alderio.gtgame.main.mine.MineMemberActivity
import com.alderio.gtgame.main.mine.MineRichTextActivity
import com.alderio.gtgame.main.popup.PaymentBottomPopup
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import com.module.lemlin.http.Status
import org.junit.Test
import org.robolectric.Robolectric

/** Savings card and membership orders are created unpaid and the pay page opens. */
class MineMemberTest : MineJobBase() {

    @Test
    fun savingsCardAndMembershipOrdersOpenUnpaidPayPages() {
        loginDemo()
        val main = startMain(R.id.item_main_mine)

        // savings card: the welfare banner opens the member screen on its first tab
        main.mine().findViewById<View>(R.id.ivMainMineWelfare).performClick()
        // The activity is built with a controller rather than followed, so the test can pause and
        // resume it later.
        val savingScreen = Robolectric.buildActivity(MineMemberActivity::class.java, started(MineMemberActivity::class.java)).setup()
        val saving = savingScreen.get()
        val money = saving.fragment(MemberMoneyFragment::class.java)
        val price = money.requireView().findViewById<TextView>(R.id.tvMemberMoneyPrice)
        // The cards have loaded once the price shows 6; picking row 1 then shows 30.
        waitFor("cards") { price.text.toString() == "¥\t6" }
        money.requireView().findViewById<RecyclerView>(R.id.rvMemberMoneyCardBody).clickItem(1)
        assertEquals("¥\t30", price.text.toString())
        money.requireView().findViewById<View>(R.id.rvMemberMoneyPayment).performClick()
        // The payment popup is read from the fragment's mPaymentBottomPopup field, and its button
        // repeats the chosen amount of 30.
        val pay = money.field<PaymentBottomPopup>("mPaymentBottomPopup")
        assertEquals("确认支付￥30", pay.contentView.findViewById<TextView>(R.id.tvPaymentBottomSubmit).text.toString())
        pay.contentView.findViewById<View>(R.id.tvPaymentBottomAli).performClick()
        pay.contentView.findViewById<View>(R.id.tvPaymentBottomSubmit).performClick()
        var order = ""
        // The order number is the second space-separated word of the last order entry in the log,
        // captured inside the wait.
        waitFor("saving order") { server.log().lastOrNull { it.startsWith("order ") }?.also { order = it.split(" ")[1] } != null }
        val savingPage = follow(MineRichTextActivity::class.java)
        // The pay page URL carries that order number as id.
        assertEquals("https://www.pay.example/?ct=user&ac=savingPay&id=$order", savingPage.loadedUrl())
        // The page served for that URL names the quarterly savings card, 30 yuan and the unpaid
        // status.
        assertTrue(standIn(savingPage.loadedUrl()!!).contains("季度省钱卡</p><p>金额：30元</p><p>状态：待支付"))

        // swiped to the member tab, the expiry line stays the membership's when the user info reloads on resume
        saving.findViewById<ViewPager>(R.id.vpMineMemberBody).currentItem = 1
        // The current data object is kept so the wait can detect a reload as a different instance,
        // compared by identity with !==.
        val userInfo = saving.viewModel.userInfoLiveData
        val shown = userInfo.value?.data
        // Pause then resume drives the lifecycle so that the reload runs.
        savingScreen.pause().resume()
        waitFor("user info") { userInfo.value?.data !== shown && userInfo.value?.status == Status.SUCCESS }
        // The demo user has no membership, so the expected line is the text saying no membership
        // is open yet.
        assertEquals("暂未开通会员", saving.text(R.id.tvMineMemberTime))

        // membership: the member box opens the member centre tab
        main.mine().findViewById<View>(R.id.clMainMineMember).performClick()
        // This time the member screen opens on its member-centre tab, where the price shows 30
        // once the cards load.
        val member = follow(MineMemberActivity::class.java).fragment(MemberCanterFragment::class.java)
        waitFor("member cards") { member.requireView().findViewById<TextView>(R.id.tvMemberCenterPrice).text.toString() == "¥\t30" }
        member.requireView().findViewById<View>(R.id.tvMemberCenterPayment).performClick()
        member.field<PaymentBottomPopup>("mPaymentBottomPopup").contentView.findViewById<View>(R.id.tvPaymentBottomSubmit).performClick()
        val memberPage = follow(MineRichTextActivity::class.java)
        val url = memberPage.loadedUrl()!!
        // Only the prefix is checked: the membership order id starts with GT, on a different host
        // from the savings pay page.
        assertTrue(url, url.startsWith("https://www.game-portal.example/?ct=user&ac=memberPay&id=GT"))
        assertTrue(standIn(url).contains("月卡会员</p><p>金额：30元</p><p>状态：待支付"))
    }
}
