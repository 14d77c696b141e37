/*
 * Shared frame for the Robolectric job tests. A class-level hook starts one BackendServer.
 * Per-test hooks reset app state before each test and tear down windows after it. The helpers read
 * screens and wait on asynchronous work. Tests call waitFor after any action that sends a request,
 * because responses arrive on other threads and only reach the UI once the main looper is idled.
 */
package com.alderio.gtgame

import android.app.Activity
import android.os.Looper
import android.view.View
import android.view.WindowManagerGlobal
import android.widget.TextView
import com.alderio.gtgame.app.SPSConstance
import com.alderio.gtgame.jetpack.vm.AccessViewModel
import com.blankj.utilcode.util.Utils
import org.junit.Assert.fail
import org.junit.After
import org.junit.Before
import org.junit.BeforeClass
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import server.BackendServer
import java.nio.file.Paths

/**
 * Base of the job tests: the app runs in Robolectric through its own GTApplication, against the backend stand-in
 * (stubs/server) on a loopback port, which the base URL setting points at.
 */
@RunWith(RobolectricTestRunner::class)
abstract class AppTest {

    companion object {
        /**
         * Built once per test class and never reset between its tests, so users registered or
         * passwords changed by one test remain for later tests of the same class.
         */
        lateinit var server: BackendServer

        @JvmStatic
        @BeforeClass
        fun startServer() {
            server = BackendServer(Paths.get("stubs/server/data.json"))
            // Port 0 lets the system pick a free loopback port; baseUrl() then reports the one
            // taken.
            server.start(0)
            // Set in the class hook, so the property is already in place when each test's
            // application starts.
            System.setProperty("gtgame.baseUrl", server.baseUrl())
        }
    }

    /**
     * Each test starts as a fresh install. utilcode (and the stores it caches) keeps the first test's application, as its
     * start-up provider isn't in the manifest: hand it this test's one and empty the stores.
     */
    @Before
    fun freshStart() {
        // Init comes first so the clear below works on this test's application rather than the
        // previous one.
        Utils.init(RuntimeEnvironment.getApplication())
        SPSConstance.clear()
    }

    /** Closes the windows a test leaves open (activities, popups), so their layout callbacks don't run into the next. */
    @After
    fun closeWindows() {
        val windows = WindowManagerGlobal.getInstance()
        // removeView with immediate set to true detaches each root at once; mapNotNull skips names
        // whose root is already gone.
        windows.viewRootNames.mapNotNull { windows.getRootView(it) }.forEach { windows.removeView(it, true) }
        // Idling runs the work the removals posted, so none of it is left for the next test.
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** Runs the main looper until [condition] holds, while the requests run on their own threads. */
    fun waitFor(what: String = "condition", condition: () -> Boolean) {
        // The deadline is ten seconds from now, in milliseconds.
        val end = System.currentTimeMillis() + 10_000
        while (System.currentTimeMillis() < end) {
            // Idling delivers the results that request threads posted to the main thread, so the
            // condition can see them.
            shadowOf(Looper.getMainLooper()).idle()
            // The condition is checked after each idle, so one that already holds returns after a
            // single pass.
            if (condition()) return
            // The short sleep gives request threads time to run between rounds. A condition that
            // never holds costs about 500 rounds, roughly ten seconds, before the failure below.
            Thread.sleep(20)
        }
        fail("timed out waiting for $what")
    }

    /**
     * Throws if the id is absent from the activity's views or does not name a TextView.
     */
    fun Activity.text(id: Int): String = findViewById<TextView>(id).text.toString()

    /**
     * Walks depth-first in child order: a TextView yields its own text, a group yields its
     * children's texts, and any other view yields nothing. For example, a layout holding a title
     * and a button gives [title, button label], because buttons are TextViews.
     */
    fun View.allTexts(): List<String> = if (this is TextView) listOf(text.toString())
    else if (this is android.view.ViewGroup) (0 until childCount).flatMap { getChildAt(it).allTexts() } else emptyList()

    /** The text of the latest toast: the app shows them through blankj's ToastUtils, whose view holds the text. */
    fun latestToast(): String? =
        ShadowToast.getLatestToast()?.view?.allTexts()?.firstOrNull() ?: ShadowToast.getTextOfLatestToast()

    /** Logs the seeded user in the way the login form does, for jobs that start logged in. */
    fun loginDemo() {
        SPSConstance.uid = null // so the wait below is for this login, not a user logged in before
        // The view model is built directly on the application with no screen, and its login
        // request runs in the background.
        AccessViewModel(RuntimeEnvironment.getApplication()).accessLoginName("demo", "123456")
        // Returns once the login has stored a uid; a failed login ends in a timeout here.
        waitFor("login") { SPSConstance.uid != null }
    }
}
