/*
 * Finishes all five newbie tasks and checks the experience-coin rewards. One profile change
 * through BaseViewModel covers the name and avatar tasks, the share task starts from the Money
 * tab, and then every claim button is tapped in turn. After that, the tip popup reports the new
 * status, and the records screen opened from the grid lists two games at 5 coins each.
 */
package com.alderio.gtgame.money

import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.alderio.gtgame.R
import com.alderio.gtgame.app.SPSConstance
import com.alderio.gtgame.base.BaseViewModel
import com.alderio.gtgame.main.money.MoneyExperienceActivity
import com.alderio.gtgame.main.popup.SystemTipsPopup
import org.junit.Assert.assertEquals
import org.junit.Test
import org.robolectric.RuntimeEnvironment

/** Finishing every newbie task earns experience coins, listed on the experience-coin records screen. */
class MoneyExperienceTest : MoneyJobBase() {

    @Test
    fun newbieTasksDoneGiveExperienceCoinRecords() {
        val tab = moneyTab()
        // the user verifies a real name and sets an avatar (the profile screens' call), and starts a share
        BaseViewModel(RuntimeEnvironment.getApplication()).userChange(face = "/files/img/me.png", name = "张三", idcard = "11010119900307777X")
        // The cached user's face path must show the new avatar before any task state is checked.
        waitFor("profile saved") { SPSConstance.userInfo?.face?.endsWith("/files/img/me.png") == true }
        tab.newbie(4).performClick() // the share task: the invite page goes to the share sheet
        assertEquals(tab.getString(R.string.app_name) + "--领1000元", sharedPage().getStringExtra(Intent.EXTRA_SUBJECT))
        // All five buttons must show the claim label before any of them is tapped.
        waitFor("all claimable") { (0..4).all { tab.newbie(it).text.toString() == "领取" } }
        for (i in 0..4) {
            tab.newbie(i).performClick()
            // Claims run one at a time, and each row must show the claimed label before the next
            // tap.
            waitFor("claimed $i") { tab.newbie(i).text.toString() == "已领取" }
        }
        tab.requireView().findViewById<View>(R.id.tvMainMoneyTaskNewCoin).performClick()
        val tips = tab.field<SystemTipsPopup>("mSystemTipsPopup")
        assertEquals("您已成为手游试玩员", tips.contentView.findViewById<TextView>(R.id.tvSystemTipsMessage).text.toString())

        tab.openTask("体验金")
        val records = follow(MoneyExperienceActivity::class.java).findViewById<RecyclerView>(R.id.rvAppRefreshBody)
        // Exactly two records are expected, one for each game.
        waitFor("records") { records.adapter!!.itemCount == 2 }
        assertEquals(listOf("星海传说 5", "三国点将录 5"), (0..1).map { i ->
            listOf(R.id.tvMoneyExperienceGameName, R.id.tvMoneyExperienceCoin).joinToString(" ") { records.row(i).findViewById<TextView>(it).text } })
    }
}
