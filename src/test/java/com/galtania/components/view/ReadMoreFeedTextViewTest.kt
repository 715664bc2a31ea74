/*
 * Sets captions on ReadMoreFeedTextView and checks three behaviours. A long caption is cut short
 * with a clickable Read More suffix that restores the full text. Hashtags become clickable spans
 * that report the tag without its hash sign. resetText clears both the shown text and the kept
 * caption.
 */
package com.galtania.components.view

import android.text.Spanned
import android.text.style.ClickableSpan
import androidx.test.core.app.ApplicationProvider
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ReadMoreFeedTextViewTest {

    private val view = ReadMoreFeedTextView(ApplicationProvider.getApplicationContext())

    /**
     * Finds the single ClickableSpan covering the first occurrence of the given text in what is
     * shown; single() fails the test if there are none or more than one.
     */
    private fun span(text: String): ClickableSpan {
        val shown = view.text as Spanned
        val start = shown.indexOf(text)
        return shown.getSpans(start, start + text.length, ClickableSpan::class.java).single()
    }

    @Test
    fun longCaptionCollapsesAndReadMoreExpandsIt() {
        val caption = "#glow " + "a".repeat(250)
        view.text = caption

        assertTrue(view.text.toString().endsWith("... Read More"))
        // The 256-character caption (6 + 250) is shown as 200 characters plus the 13-character
        // suffix, 213 characters in all.
        assertEquals(200 + "... Read More".length, view.text.length)

        span("Read More").onClick(view)

        assertEquals(caption, view.text.toString())
        assertEquals(caption, view.originalText.toString())

        view.collapse()
        assertTrue(view.text.toString().endsWith("Read More"))
    }

    @Test
    fun hashtagsAreClickableAndShortCaptionsStayWhole() {
        val tags = mutableListOf<String>()
        view.setHashtagCallback { tags.add(it) }
        view.text = "Love this #serum_01 and #toner!"

        span("#serum_01").onClick(view)
        span("#toner").onClick(view)

        assertEquals(listOf("serum_01", "toner"), tags)
        assertEquals("Love this #serum_01 and #toner!", view.text.toString())
        // A 31-character caption gets no suffix.
        assertFalse(view.text.toString().contains("Read More"))
    }

    @Test
    fun resetTextForgetsTheCaption() {
        view.text = "caption"
        view.resetText()

        assertEquals(null, view.originalText)
        assertEquals("", view.text.toString())
    }
}
