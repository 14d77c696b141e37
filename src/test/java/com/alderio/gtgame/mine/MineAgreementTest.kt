/*
 * Drives the app from the Mine tab to each agreement screen and checks that MineRichTextActivity
 * shows the HTML body and toolbar title the server returns. The disclaimer is reached through the
 * settings screen. The user agreement and privacy policy are reached through the two clickable
 * spans of the login form's pact text, in the order they appear.
 */
package com.alderio.gtgame.mine

import android.text.Spanned
import android.text.style.ClickableSpan
import android.view.View
import android.widget.TextView
import com.alderio.gtgame.R
import com.alderio.gtgame.custom.ToolbarLayout
import com.alderio.gtgame.main.access.AccessActivity
import com.alderio.gtgame.main.access.AccessLoginFragment
import com.alderio.gtgame.main.mine.MineRichTextActivity
import com.alderio.gtgame.main.mine.MineSettingActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

/** Agreements and rich text from `get_agreement` — disclaimer from Settings, user agreement and privacy from the login form. */
class MineAgreementTest : MineJobBase() {

    /**
     * Waits for exactly this HTML before checking the toolbar, so the title check never runs
     * against a page that has not loaded yet.
     */
    private fun MineRichTextActivity.shows(title: String, html: String) {
        waitFor(title) { loadedHtml() == html }
        assertTrue(findViewById<ToolbarLayout>(R.id.flWebViewBar).allTexts().contains(title))
    }

    @Test
    fun agreementsLoadFromTheStandIn() {
        val main = startMain(R.id.item_main_mine)
        main.mine().findViewById<View>(R.id.ivMainMineSetting).performClick()
        follow(MineSettingActivity::class.java).findViewById<View>(R.id.tvMineSettingState).performClick()
        follow(MineRichTextActivity::class.java).shows("免责声明", "<h3>免责声明</h3><p>游戏内容由开发商提供。</p>")

        // the login form's two links
        main.mine().findViewById<View>(R.id.clMainMineUserInfo).performClick()
        val pact = follow(AccessActivity::class.java).fragment(AccessLoginFragment::class.java).requireView().findViewById<TextView>(R.id.tvAccessLoginPact)
        // Sorting by start offset ties each index to the link's place in the text: index 0 is the
        // earlier link and index 1 the later one.
        val links = (pact.text as Spanned).let { it.getSpans(0, it.length, ClickableSpan::class.java).sortedBy { s -> it.getSpanStart(s) } }
        assertEquals(2, links.size)
        // onClick is called directly with the pact view, as a tap on that span would be, and each
        // link's screen is followed on its own.
        links[0].onClick(pact)
        follow(MineRichTextActivity::class.java).shows("用户协议", "<h3>用户协议</h3><p>使用本平台即表示同意本协议。</p>")
        links[1].onClick(pact)
        follow(MineRichTextActivity::class.java).shows("隐私协议", "<h3>隐私政策</h3><p>我们仅收集提供服务所需的信息。</p>")
    }
}
