/*
 * Inflates the generated ItemHomeNavBinding under Robolectric, with a plain Application in place
 * of the app's own, and checks that both of its view fields are bound, so the binding class and
 * its layout agree.
 */
package com.alderio.gtgame.databinding

import android.app.Application
import android.view.LayoutInflater
import org.robolectric.RuntimeEnvironment
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class BindingPipelineTest {

    @Test
    fun checkedInBindingInflatesBuiltLayout() {
        val context = RuntimeEnvironment.getApplication()
        val binding = ItemHomeNavBinding.inflate(LayoutInflater.from(context))
        assertNotNull(binding.tvHomeNavName)
        assertNotNull(binding.ivHomeNavIcon)
    }
}
