/*
 * Walks through the Service tab in one pass. It expands the platform FAQ group and opens its
 * details screen, then checks the QQ row's view intent and the WeChat row's clipboard copy and
 * toast. Last comes the banner, whose target is only known once the fragment's viewModel holds the
 * service info. The details screen is built from the very intent the tab started, so the action
 * extra it carries decides which FAQ set is shown.
 */
package com.alderio.gtgame.mine

import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.alderio.gtgame.R
import com.alderio.gtgame.custom.ToolbarLayout
import com.alderio.gtgame.main.KEY_PROBLEM_ACTION
import com.alderio.gtgame.main.MainServiceFragment
import com.alderio.gtgame.main.ProblemDetailsAction
import com.alderio.gtgame.main.mine.MineRichTextActivity
import com.alderio.gtgame.main.service.ProblemDetailsActivity
import com.module.lemlin.http.Status
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

/** The Service tab — FAQ groups and their details, QQ link, WeChat id copied, banner from the stand-in. */
class ServiceTabTest : MineJobBase() {

    @Test
    fun serviceTabFaqQqWechatAndBanner() {
        val main = startMain(R.id.item_main_service)
        val tab = main.fragment(MainServiceFragment::class.java)
        val view = tab.requireView()

        val group = view.findViewById<View>(R.id.tvMainServicePlatformContent)
        assertEquals(View.GONE, group.visibility) // as its unchecked box shows
        view.findViewById<View>(R.id.cbMainServicePlatformProblem).performClick()
        assertEquals(View.VISIBLE, group.visibility)
        group.performClick()
        // started consumes the intent, and open then reuses it, so the details screen gets exactly
        // the extras the tab sent.
        val intent = started(ProblemDetailsActivity::class.java)
        assertEquals(ProblemDetailsAction.PLATFORM, intent.getSerializableExtra(KEY_PROBLEM_ACTION))
        val faq = open(ProblemDetailsActivity::class.java, intent)
        // The toolbar can hold empty texts besides the title, so empty ones are dropped and only
        // the first remaining text is compared.
        assertEquals(listOf("平台问题"), faq.findViewById<ToolbarLayout>(R.id.flProblemDetailsBar).allTexts().filter { it.isNotEmpty() }.take(1))
        val rows = faq.findViewById<RecyclerView>(R.id.rvProblemDetailsBody)
        // The platform group has four entries. The first row's title and answer come from string
        // resources and are compared as a set, so their order in the row does not matter.
        assertEquals(4, rows.adapter!!.itemCount)
        assertEquals(setOf(main.getString(R.string.problem_details_platform_1_title), main.getString(R.string.problem_details_platform_1)), rows.row(0).allTexts().toSet())
        // A second click on the same box collapses the group again.
        view.findViewById<View>(R.id.cbMainServicePlatformProblem).performClick()
        assertEquals(View.GONE, group.visibility)

        view.findViewById<View>(R.id.llMainServiceQQ).performClick()
        assertEquals("https://wpa1.qq.com/CnFgdQWE?_type=wpa&qidian=true", started("QQ") { it.action == Intent.ACTION_VIEW }.dataString)

        view.findViewById<View>(R.id.llMainServiceWX).performClick()
        // The copied id is read from the first item of the primary clip.
        val clip = (main.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager).primaryClip!!.getItemAt(0).text.toString()
        assertEquals("ExampleService01", clip)
        assertEquals("微信:ExampleService01\t已复制，去微信搜索！", toast())

        // the banner's target comes from the stand-in (inline content here)
        waitFor("service info") { tab.viewModel.userServiceLiveData.value?.status == Status.SUCCESS }
        // The banner is clicked only after the service info has succeeded, so the screen it starts
        // carries the server's content.
        view.findViewById<View>(R.id.ivMainServiceImage).performClick()
        val page = follow(MineRichTextActivity::class.java)
        // The content is inline HTML, so it arrives through loadDataWithBaseURL rather than as a
        // loaded URL.
        assertEquals("<p>客服时间：9:00-22:00</p>", page.loadedHtml())
        assertTrue(page.findViewById<ToolbarLayout>(R.id.flWebViewBar).allTexts().contains("官方客服"))
    }
}
