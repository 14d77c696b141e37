/*
 * Covers a game's comments tab against the test server. A comment is liked and unliked, and a new
 * one is posted with a picture returned as a picker result. A reply is sent through a popup, and
 * the more-comments screen is opened. Screen state is checked on laid-out lists, and comments()
 * reads the server's stored comments of game 1 to confirm each change landed.
 */
package com.alderio.gtgame.game

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.alderio.gtgame.AppTest
import com.alderio.gtgame.R
import com.alderio.gtgame.main.game.DiscussIssueActivity
import com.alderio.gtgame.main.game.DiscussMoreActivity
import com.alderio.gtgame.main.game.DiscussReplyActivity
import java.io.File
import okhttp3.OkHttpClient
import okhttp3.Request
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

class DiscussTest : AppTest() {

    /**
     * Fetches game 1's comments from the server anew on each call, so each check sees the latest
     * like and reply counts.
     */
    private fun comments() = api("new_apps/get_pinglun", "id" to "1").getAsJsonArray("data").map { it.asJsonObject }

    @Test
    fun commentsReadLikePostWithAPictureReplyAndMore() {
        loginDemo()
        shadowOf(RuntimeEnvironment.getApplication())
            .grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.CAMERA)
        // Index 3 is the comments tab.
        val details = openDetails("1", 3)
        val list = details.tab(3)
        waitFor("comments") { "福利很多，上线就送VIP！" in list.laidOut().allTexts() }

        // Like and unlike: the count follows and the stand-in keeps the like.
        val like = { list.laidOut().rowWithText("福利很多，上线就送VIP！").findViewById<TextView>(R.id.tvGameDiscussLike) }
        assertEquals("12", like().text)
        like().performClick()
        waitFor("liked") { like().text == "13" }
        assertEquals("13", comments().first { it["content"].asString == "福利很多，上线就送VIP！" }["zan"].asString)
        like().performClick()
        waitFor("unliked") { like().text == "12" }

        // Write a comment with a picture: too short first, then a picture from the picker and enough text.
        details.findViewById<View>(R.id.tvGameDetailsDiscuss).performClick()
        val issue = follow<DiscussIssueActivity>()
        // The publish control is taken by its position in the bar, as the bar's third child.
        val publish = issue.findViewById<ViewGroup>(R.id.flDiscussIssueBar).getChildAt(2)
        issue.findViewById<EditText>(R.id.tvDiscussIssueContent).setText("太短了")
        publish.performClick()
        waitFor("too short") { latestToast() == "评论内容不少于10个字哦~" }
        // Row 0 starts the picker for result; receiveResult below answers it with a file fetched
        // from the server.
        issue.findViewById<RecyclerView>(R.id.rvDiscussIssueImageBody).row(0).performClick()
        val picture = File(issue.cacheDir, "shot.png").apply {
            writeBytes(OkHttpClient().newCall(Request.Builder().url(server.baseUrl() + "/files/img/shot.png").build()).execute().use { it.body!!.bytes() })
        }
        shadowOf(issue).receiveResult(shadowOf(issue).nextStartedActivityForResult.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(picture)))
        // Checked without waiting, so the picked picture is added while the result is delivered.
        assertEquals(2, issue.findViewById<RecyclerView>(R.id.rvDiscussIssueImageBody).adapter!!.itemCount)
        val text = "上线送的元宝很多，推荐大家来玩！"
        issue.findViewById<EditText>(R.id.tvDiscussIssueContent).setText(text)
        publish.performClick()
        waitFor("posted") { issue.isFinishing }
        assertEquals("评论成功", latestToast())
        val posted = comments().first { it["content"].asString == text }
        // The stored image path lies under /files/up/, so the picture was uploaded; the path
        // itself is the failure message.
        assertTrue(posted["image"].asString, posted["image"].asString.contains("/files/up/"))
        // Pausing and resuming the details screen makes it load the list again, which brings the
        // new comment in.
        details.comeBack()
        waitFor("list reloaded") { text in list.laidOut().allTexts() }
        assertEquals(1, list.rowWithText(text).findViewById<RecyclerView>(R.id.rvDiscussReplyImageBody).adapter!!.itemCount)

        // Reply to a comment.
        list.rowWithText("福利很多，上线就送VIP！").performClick()
        val reply = follow<DiscussReplyActivity>()
        val replies = reply.findViewById<RecyclerView>(R.id.rvAppRefreshBody)
        waitFor("comment above no replies") { replies.laidOut().allTexts().containsAll(listOf("福利很多，上线就送VIP！", "暂无数据")) }
        // the reply box in the screen's bottom bar (the comment above the list has a text of the same id)
        (reply.findViewById<View>(R.id.tvDiscussReplyLike).parent as View).findViewById<View>(R.id.tvDiscussReplyContent).performClick()
        val popup = shadowOf(RuntimeEnvironment.getApplication()).latestPopupWindow.contentView
        popup.findViewById<EditText>(R.id.etDiscussReplyContent).setText("同意，福利确实多")
        popup.findViewById<View>(R.id.tvDiscussReplySubmit).performClick()
        waitFor("reply listed") { "同意，福利确实多" in replies.laidOut().allTexts() }
        // The server now counts one reply on that comment.
        assertEquals("1", comments().first { it["content"].asString == "福利很多，上线就送VIP！" }["pinglun"].asString)

        // Eleven comments now: the footer opens the "more" screen.
        list.laidOut().textView("点击查看更多评论>").performClick()
        val more = follow<DiscussMoreActivity>()
        val all = more.findViewById<RecyclerView>(R.id.rvAppRefreshBody)
        // The more screen must hold ten comments, among them the one posted above.
        waitFor("more comments") { all.adapter!!.itemCount == 10 }
        assertTrue(text in all.laidOut().allTexts())
    }
}
