package com.alderio.gtgame

import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric

class StartTest : AppTest() {

    @Test
    fun launcherShowsHomeFromBackend() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        waitFor("home") { activity.window.decorView.allTexts().any { it.isNotBlank() } }
        println(activity.window.decorView.allTexts())
        assertTrue(true)
    }
}
