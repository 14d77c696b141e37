/*
 * Fills in and submits both feedback forms from the Mine tab. It checks the validation toasts,
 * that the screen closes and the fields the server logs as stored. The game report passes through
 * its checks in order, first no game and then no image, before it succeeds; the complaint is
 * refused while the QQ field is empty. Image picking is shared by both forms: pickImage grants
 * permissions, taps the image grid, answers the picker intent with a small PNG in the cache and
 * expects the grid to grow to two items.
 */
package com.alderio.gtgame.mine

import android.Manifest.permission
import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.alderio.gtgame.R
import com.alderio.gtgame.main.mine.FeedbackCompFragment
import com.alderio.gtgame.main.mine.FeedbackGameFragment
import com.alderio.gtgame.main.mine.MineFeedbackActivity
import com.alderio.gtgame.main.popup.GameFeedbackPopup
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.io.File

/** Feedback — a game report (game picker, types, images) and a complaint, both stored by the stand-in. */
class MineFeedbackTest : MineJobBase() {

    /** Picks one image through the picker the fragment starts, as the system picker would answer. */
    private fun pickImage(screen: Activity, list: RecyclerView) {
        // Storage and camera permissions are granted before the tap, so the check that follows
        // finds a picker intent.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(permission.WRITE_EXTERNAL_STORAGE, permission.READ_EXTERNAL_STORAGE, permission.CAMERA)
        // Item 0 of the image grid is the one tapped to start the picker.
        list.clickItem(0)
        val pick = shadowOf(screen).nextStartedActivityForResult.intent
        assertEquals(Intent.ACTION_GET_CONTENT, pick.action)
        val file = File(screen.cacheDir, "shot.png")
        // A 40×40 ARGB bitmap compressed to PNG gives the picker result a real file to read.
        file.outputStream().use { Bitmap.createBitmap(40, 40, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }
        // Answers the recorded picker request with RESULT_OK and a file: URI, as the system picker
        // would.
        shadowOf(screen).receiveResult(pick, Activity.RESULT_OK, Intent().setData(Uri.fromFile(file)))
        // Two items after one pick: the picked image plus the grid's other item.
        assertEquals(2, list.adapter!!.itemCount)
    }

    /**
     * Finds a view in the fragment's layout; requireView throws if the fragment has no view yet.
     */
    private fun Fragment.view(id: Int): View = requireView().findViewById(id)

    @Test
    fun gameReportAndComplaintAreStored() {
        loginDemo()
        val main = startMain(R.id.item_main_mine)
        main.mine().findViewById<View>(R.id.tvMainMineFeedback).performClick()
        var screen = follow(MineFeedbackActivity::class.java)
        val game = screen.fragment(FeedbackGameFragment::class.java)
        val types = game.view(R.id.rvFeedbackGameTypeBody) as RecyclerView
        // The four feedback types must load first, because a type row is ticked below.
        waitFor("types") { (types.adapter?.itemCount ?: 0) == 4 }

        // Submitting the empty form shows that the game check runs before all the others.
        game.view(R.id.tvFeedbackGameSubmit).performClick()
        assertEquals("请选择游戏", toast())
        game.view(R.id.tvFeedbackGameName).performClick()
        // The game picker is reached through the fragment's mGameFeedbackPopup field, and its list
        // is awaited before a row is tapped.
        val picker = game.field<GameFeedbackPopup>("mGameFeedbackPopup")
        val games = picker.contentView.findViewById<RecyclerView>(R.id.rvGameBargainBody)
        waitFor("games") { (games.adapter?.itemCount ?: 0) > 0 }
        // Picker row 1 is the game whose name the label then shows and whose id the report later
        // sends as game_id "2".
        games.clickItem(1)
        assertEquals("三国点将录", (game.view(R.id.tvFeedbackGameName) as TextView).text.toString())
        (game.view(R.id.tvFeedbackGameQQ) as EditText).setText("12345678")
        // Type row 2 is the one the report later sends as classify "3".
        types.row(2).findViewById<View>(R.id.cbFeedbackTypeName).performClick()
        (game.view(R.id.tvFeedbackGameContent) as EditText).setText("充值后元宝没有到账")
        game.view(R.id.tvFeedbackGameSubmit).performClick()
        // With game, QQ, type and content filled in, the missing image is the next check that
        // refuses.
        assertEquals("请选择图片", toast())
        pickImage(screen, game.view(R.id.rvFeedbackGameImageBody) as RecyclerView)
        game.view(R.id.tvFeedbackGameSubmit).performClick()
        waitFor("report sent") { toast() == "提交成功，感谢您的反馈" }
        // The activity finishes after the success toast, so the complaint needs a new screen
        // opened from the Mine tab.
        assertTrue(screen.isFinishing)
        // The last stored feedback entry in the server log is the report. Its JSON must carry the
        // chosen type, game, QQ, content and an image URL on the server's /files/up/ path.
        val report = server.log().last { it.startsWith("feedback stored: ") }
        assertTrue(report, report.contains("\"classify\":\"3\"") && report.contains("\"game_id\":\"2\"") && report.contains("\"qq\":\"12345678\"")
                && report.contains("\"content\":\"充值后元宝没有到账\"") && report.contains("\"imgs\":\"${server.baseUrl()}/files/up/"))

        // complaint tab
        main.mine().findViewById<View>(R.id.tvMainMineFeedback).performClick()
        screen = follow(MineFeedbackActivity::class.java)
        // Page 1 of the pager is the complaint form.
        screen.findViewById<ViewPager>(R.id.vpMineFeedbackBody).currentItem = 1
        val comp = screen.fragment(FeedbackCompFragment::class.java)
        (comp.view(R.id.tvFeedbackCompObject) as EditText).setText("客服小王")
        (comp.view(R.id.tvFeedbackCompPhone) as EditText).setText("13800000000")
        (comp.view(R.id.tvFeedbackCompContent) as EditText).setText("回复太慢")
        comp.view(R.id.tvFeedbackCompSubmit).performClick()
        // Object, phone and content are filled in but QQ is empty, so the submit is refused with
        // the QQ prompt.
        assertEquals("请输入联系QQ", toast())
        (comp.view(R.id.tvFeedbackCompQQ) as EditText).setText("87654321")
        pickImage(screen, comp.view(R.id.rvFeedbackCompImageBody) as RecyclerView)
        comp.view(R.id.tvFeedbackCompSubmit).performClick()
        // The wait is for a second stored feedback entry, the first one being the report.
        waitFor("complaint sent") { server.log().count { it.startsWith("feedback stored: ") } == 2 }
        val complaint = server.log().last { it.startsWith("feedback stored: ") }
        // The complaint is stored with category "1", with the typed object as complaint and the
        // phone as complaint_way.
        assertTrue(complaint, complaint.contains("\"category\":\"1\"") && complaint.contains("\"complaint\":\"客服小王\"")
                && complaint.contains("\"complaint_way\":\"13800000000\"") && complaint.contains("\"content\":\"回复太慢\""))
    }
}
