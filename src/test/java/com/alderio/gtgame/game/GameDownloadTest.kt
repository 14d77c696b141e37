/*
 * Tests the app's APK downloads through a slowed network. Before each test, an interceptor on
 * RxHttp's OkHttp client records every APK request's Range header and counts stalls. It lets a
 * from-start APK request send 64 KiB, then stall. After each test the DownloadManager is disposed,
 * and released lets any stalled read end. The tests check the bytes on disk, the database records
 * and the details button text through pause, resume, finish and delete, and that a fourth download
 * is refused while three run.
 */
package com.alderio.gtgame.game

import android.os.Looper
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.alderio.gtgame.AppTest
import com.alderio.gtgame.MainActivity
import com.alderio.gtgame.R
import com.alderio.gtgame.app.GTApplication
import com.alderio.gtgame.jetpack.manager.DownloadManager
import com.alderio.gtgame.main.game.GameDetailsActivity
import com.alderio.gtgame.main.mine.MineDownloadActivity
import com.alderio.gtgame.main.toMineDownloadActivity
import java.io.File
import java.io.IOException
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.atomic.AtomicInteger
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.ResponseBody
import okio.Buffer
import okio.ForwardingSource
import okio.buffer
import org.junit.After
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import rxhttp.RxHttpPlugins

class GameDownloadTest : AppTest() {

    /**
     * 65536 bytes, the amount a from-start request sends before stalling.
     */
    private val held = 64 * 1024L
    /**
     * Written from OkHttp threads and read by the test, hence a thread-safe list.
     */
    private val ranges = CopyOnWriteArrayList<String>()
    private val stalls = AtomicInteger()
    /**
     * Volatile so the stalled read, on another thread, sees it when the test ends.
     */
    @Volatile
    private var released = false

    /** A slow network: an APK fetched from the start gives its first 64 KiB and then stalls until the call is cancelled. */
    @Before
    fun slowNetwork() {
        RxHttpPlugins.init(RxHttpPlugins.getOkHttpClient().newBuilder().addInterceptor { chain ->
            val response = chain.proceed(chain.request())
            val range = chain.request().header("Range")
            if (!chain.request().url.encodedPath.endsWith(".apk")) return@addInterceptor response
            ranges += range ?: "from start"
            // Ranged requests, as sent on resume, pass through untouched, so only the first fetch
            // stalls.
            if (range != null) return@addInterceptor response
            val body = response.body!!
            val stalling = object : ForwardingSource(body.source()) {
                var sent = 0L
                override fun read(sink: Buffer, byteCount: Long): Long {
                    // Once 64 KiB are sent, the read counts a stall and sleeps in 10 ms steps
                    // until the call is cancelled or the test ends. It then fails with an
                    // IOException.
                    if (sent >= held) {
                        stalls.incrementAndGet()
                        while (!chain.call().isCanceled() && !released) Thread.sleep(10)
                        throw IOException("stalled")
                    }
                    // Caps each read at what is left: with 60000 sent and 8192 asked, at most 5536
                    // bytes are read.
                    return super.read(sink, minOf(byteCount, held - sent)).also { if (it > 0) sent += it }
                }
            }.buffer()
            // The new body keeps the original type and length, so the client still sees the full
            // size.
            response.newBuilder().body(object : ResponseBody() {
                override fun contentType() = body.contentType()
                override fun contentLength() = body.contentLength()
                override fun source() = stalling
            }).build()
        }.build())
    }

    @After
    fun stopDownloads() {
        DownloadManager.instance.dispose()
        // Set after disposing, so a read still stalled also ends.
        released = true
    }

    private val dao get() = GTApplication.appDatabase.gameDownloadDao()

    private fun GameDetailsActivity.button() = findViewById<View>(R.id.flGameDetailsDownload)

    private fun GameDetailsActivity.label() = text(R.id.tvGameDetailsDownloadText)

    /** Starts the game's download from its details and waits until bytes arrive. */
    private fun startDownload(gid: String): GameDetailsActivity = openDetails(gid, main = false).also { details ->
        details.button().performClick()
        waitFor("download of $gid running") { details.label().startsWith("暂停(") }
    }

    @Test
    fun downloadPausesResumesWithRangeThenListsAndDeletes() {
        Robolectric.buildActivity(MainActivity::class.java).setup()
        val details = startDownload("2")
        val row = dao.selectGameDownloadByGameID("2")
        val file = File(row.localPath)
        waitFor("network stalls") { stalls.get() == 1 }
        // Runs pending main-looper tasks before the file size is compared with 64 KiB.
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(held, file.length())

        details.button().performClick()
        // Pausing sets downStatus to 1 at once and the label to start with 继续(.
        assertEquals(1, dao.selectGameDownloadByGameID("2").downStatus)
        assertTrue(details.label(), details.label().startsWith("继续("))

        details.button().performClick()
        waitFor("download finished") { details.label() == "安装" }
        // The resume request asked for bytes from 65536 on, so the file was continued, not
        // restarted.
        assertEquals(listOf("from start", "bytes=$held-"), ranges)
        val apk = OkHttpClient().newCall(Request.Builder().url(server.baseUrl() + "/files/apk/g2.apk").build()).execute().use { it.body!!.bytes() }
        // The file matches the server's APK byte for byte.
        assertArrayEquals(apk, file.readBytes())
        assertEquals(2, dao.selectGameDownloadByGameID("2").downStatus)

        // Mine -> downloads lists it; deleting removes the file and the record, and the details button starts over.
        toMineDownloadActivity()
        val mine = follow<MineDownloadActivity>()
        val item = mine.findViewById<RecyclerView>(R.id.rvGameDownloadBody).row(0)
        assertEquals(setOf("三国点将录", "安装", "可安装", "下载完成"), item.allTexts().filter { it.isNotEmpty() }.toSet())
        item.findViewById<View>(R.id.tvGameDownloadDelete).performClick()
        shadowOf(RuntimeEnvironment.getApplication()).latestPopupWindow.contentView.findViewById<View>(R.id.tvDownloadDeleteConfirm).performClick()
        waitFor("deleted") { mine.findViewById<RecyclerView>(R.id.rvGameDownloadBody).adapter!!.itemCount == 0 }
        assertFalse(file.exists())
        assertNull(dao.selectGameDownloadByGameID("2"))
        // The details screen, left open, has gone back to its initial label.
        assertEquals("下载", details.label())
    }

    @Test
    fun atMostThreeDownloadsRunAtOnce() {
        Robolectric.buildActivity(MainActivity::class.java).setup()
        val first = startDownload("1")
        startDownload("2")
        startDownload("4")
        val fourth = openDetails("3", main = false)
        fourth.button().performClick()
        waitFor("refusal") { latestToast() == "最多同时支持下载3款游戏，请等待下载完成！" }
        assertEquals("下载", fourth.label())
        // The refused game gets no download record.
        assertNull(dao.selectGameDownloadByGameID("3"))

        // Pausing one frees a place.
        first.button().performClick()
        fourth.button().performClick()
        waitFor("fourth download running") { fourth.label().startsWith("暂停(") }
    }
}
