/*
 * Drives FdPinEntry through its listener. Typing digits one at a time reports every change, with a
 * completion flag that turns true only at the sixth digit. setValue trims longer input to six
 * digits and reports completion.
 */
package com.galtania.components.view

import androidx.test.core.app.ApplicationProvider
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class FdPinEntryTest {

    private val calls = mutableListOf<Pair<Boolean, String>>()
    private val pin = FdPinEntry(ApplicationProvider.getApplicationContext()).apply {
        setListener(object : FdPinEntry.OnFdPinEntryListener {
            override fun onOtpIsCompleted(isComplete: Boolean, otpCode: String) {
                calls.add(isComplete to otpCode)
            }
        })
    }

    @Test
    fun typedDigitsReportEachChangeAndCompletionAtSix() {
        "123456".forEach { pin.append(it.toString()) }

        // There is one callback per append, so the fifth call still says incomplete, with five
        // digits.
        assertEquals(6, calls.size)
        assertEquals(false to "12345", calls[4])
        assertEquals(true to "123456", calls[5])
        assertEquals("123456", pin.value.toString())
    }

    @Test
    fun setValueKeepsOnlySixDigitsAndCompletes() {
        // Eight digits are given, and only the first six, 987654, are kept.
        pin.setValue("98765432")

        assertEquals("987654", pin.value.toString())
        assertEquals(true to "987654", calls.last())
    }
}
