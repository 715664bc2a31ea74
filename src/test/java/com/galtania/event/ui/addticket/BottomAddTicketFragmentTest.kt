/*
 * Tests the add-ticket sheet on its own. submit shows it in a bare AppCompatActivity with a
 * callback that records each code the sheet hands back, types the input, clicks claim and idles
 * the main looper. The tests then compare the recorded codes, and for refused input check that the
 * sheet is still added.
 */
package com.galtania.event.ui.addticket

import android.app.Application
import android.os.Looper
import android.widget.Button
import android.widget.EditText
import androidx.appcompat.app.AppCompatActivity
import com.galtania.commons.utils.ApplicationProviderUtils
import com.galtania.domain.fdevent.model.BusinessPartner
import com.galtania.event.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The add-ticket sheet: a typed code or a scanned link's code parameter is claimed; nothing else is sent. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class BottomAddTicketFragmentTest {

    /**
     * Each call builds a new activity and sheet with its own list, so a test can call it several
     * times with nothing shared; ApplicationProviderUtils is set up before the sheet exists.
     */
    private fun submit(input: String): Pair<List<String>, BottomAddTicketFragment> {
        ApplicationProviderUtils.initialize(RuntimeEnvironment.getApplication())
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val submitted = mutableListOf<String>()
        val sheet = BottomAddTicketFragment.newInstance(BusinessPartner(name = "Partner")) { submitted += it }
        sheet.show(activity.supportFragmentManager, "BottomAddTicketFragment")
        shadowOf(Looper.getMainLooper()).idle()

        sheet.requireView().findViewById<EditText>(R.id.inputCode)!!.setText(input)
        sheet.requireView().findViewById<Button>(R.id.buttonClaim)!!.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        return submitted to sheet
    }

    @Test
    fun aCodeOrAScannedLinkIsClaimed() {
        assertEquals(listOf("BF-0002"), submit("BF-0002").first)
        // From a link, only the value of its code query parameter is passed on.
        assertEquals(listOf("BF-0002"), submit("https://beautyhub-link.example/claim?code=BF-0002").first)
    }

    @Test
    fun blankInputOrALinkWithoutCodeIsNotSent() {
        // Whitespace-only input and a link with no code parameter must both leave the callback
        // unused and the sheet open.
        for (input in listOf("   ", "https://beautyhub-link.example/claim?ref=home")) {
            val (submitted, sheet) = submit(input)
            assertTrue(submitted.isEmpty())
            assertTrue(sheet.isAdded)
        }
    }
}
