/*
 * Claims two gift packs for the demo user and then checks the My Gifts list. Both codes must show,
 * a search must keep only the matching one, copying must put the code on the clipboard with a
 * toast, and tapping the row must open a details popup. Each row is read as text with a newline
 * between the pack title and its code, and the search and copy checks depend on that split.
 */
package com.alderio.gtgame.mine

import android.content.ClipboardManager
import android.content.Context
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.alderio.gtgame.R
import com.alderio.gtgame.base.BaseViewModel
import com.alderio.gtgame.main.mine.MineGiftActivity
import com.alderio.gtgame.main.popup.GiftButtonPopup
import com.module.lemlin.http.Status
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.RuntimeEnvironment

/** My gift codes — search, copy to the clipboard, details popup. */
class MineGiftTest : MineJobBase() {

    @Test
    fun myGiftCodesSearchCopyAndDetails() {
        loginDemo()
        // Each claim gets its own view model, so each LiveData reports the status of one claim
        // only.
        val claims = listOf("1", "3").map { id -> BaseViewModel(RuntimeEnvironment.getApplication()).apply { userGiftGet(id, 0, 0) } }
        waitFor("gifts claimed") { claims.all { it.userGiftGetLiveData.value?.status == Status.SUCCESS } }

        startMain(R.id.item_main_mine).mine().findViewById<View>(R.id.tvMainMineGiving).performClick()
        val screen = follow(MineGiftActivity::class.java)
        val list = screen.findViewById<RecyclerView>(R.id.rvAppRefreshBody)
        waitFor("codes") { list.adapter?.itemCount == 2 }
        // Only texts that contain a newline are title-and-code rows. The part before the newline
        // is the title, and the titles are compared as a set because row order is not asserted.
        assertEquals(setOf("三国点将录 名将礼包", "星海传说 新手礼包"), list.rowTexts().filter { "\n" in it }.map { it.substringBefore("\n") }.toSet())

        // search keeps only the matching code
        screen.findViewById<EditText>(R.id.etAppSearchContent).setText("新手")
        screen.findViewById<View>(R.id.tvAppSearchSubmit).performClick()
        waitFor("search") { list.adapter?.itemCount == 1 }
        // The single row splits at the newline into title and code; without a newline the
        // destructuring throws.
        val (name, code) = list.rowTexts()[0].split("\n")
        assertEquals("星海传说 新手礼包", name)
        // Only the code's length, 12, is fixed here. The code itself is read from the row and
        // reused in the clipboard and toast checks.
        assertEquals(12, code.length)

        list.row(0).findViewById<View>(R.id.tvGameGiftCopy).performClick()
        val clip = (screen.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager).primaryClip!!.getItemAt(0).text.toString()
        assertEquals(code, clip)
        // The toast text is the copied prefix followed directly by the code.
        assertEquals("已复制$code", toast())

        list.clickItem(0)
        // The details come from the activity's mGiftButtonPopup field. Below, the expiry line is
        // matched only as a date in the form yyyy-MM-dd.
        val details = screen.field<GiftButtonPopup>("mGiftButtonPopup").contentView
        assertEquals("元宝x500，强化石x10", details.findViewById<TextView>(R.id.tvGiftBottomContent).text.toString())
        assertEquals("进入游戏-设置-兑换码", details.findViewById<TextView>(R.id.tvGiftBottomUse).text.toString())
        assertTrue(details.findViewById<TextView>(R.id.tvGiftBottomTime).text.matches(Regex("有效期：\\d{4}-\\d{2}-\\d{2}")))
    }
}
