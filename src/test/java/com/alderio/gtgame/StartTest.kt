/*
 * Launches MainActivity, waits for home sections loaded from the BackendServer, and checks that
 * another seeded title is shown.
 */
package com.alderio.gtgame

import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric

/** The start: the launcher activity under Robolectric, through GTApplication, against the backend stand-in. */
class StartTest : AppTest() {

    @Test
    fun launcherShowsHomeFromBackend() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        waitFor("home sections") { "星海传说" in activity.window.decorView.allTexts() }
        // Blank texts are dropped before printing and checking.
        val texts = activity.window.decorView.allTexts().filter { it.isNotBlank() }
        println("Start screen shows: " + texts.take(30).joinToString(" | "))
        assertTrue("三国点将录" in texts)
    }
}
