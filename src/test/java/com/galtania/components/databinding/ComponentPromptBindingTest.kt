/*
 * Inflates ComponentPromptBinding from the application context and checks four things: the root is
 * a LinearLayout, the title text can be set and read back, the positive button has a typeface, and
 * containerOption sits directly under the root.
 */
package com.galtania.components.databinding

import android.view.LayoutInflater
import android.widget.LinearLayout
import androidx.test.core.app.ApplicationProvider
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ComponentPromptBindingTest {

    @Test
    fun promptLayoutInflatesWithItsViewsAndFonts() {
        val binding = ComponentPromptBinding.inflate(LayoutInflater.from(ApplicationProvider.getApplicationContext()))

        assertTrue(binding.root is LinearLayout)
        binding.textTitle.text = "Delete?"
        assertEquals("Delete?", binding.textTitle.text.toString())
        assertNotNull(binding.buttonPositive.typeface)
        assertEquals(binding.containerOption.parent, binding.root)
    }
}
