/*
 * Checks that shared() on a ticket marks it shared and turns its Available state into one that
 * shows the shared message, while the unique code and the active-ticket flag stay as they were
 * set.
 */
package com.galtania.domain.fdevent.model

import com.galtania.domain.fdevent.state.Available
import com.galtania.domain.fdevent.state.UIStateTicket
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

class TicketTest {

    @Test
    fun sharingATicketMarksItSharedAndKeepsItsActiveFlag() {
        val ticket = Ticket(
            "buyer", "", "2024-01-01", false, "Day pass", "QR", "2024-01-02", "regular",
            "ABC123", "https://share.example/t/ABC123", 10, UIStateTicket.AVAILABLE
        )
        // The state is set after construction with isShowInfo false, so reading true after sharing
        // shows that shared() switched it on.
        ticket.ticketState = Available(
            message = "", infoColor = "#fff", isShowInfo = false, isHasTicketActive = true
        )

        val shared = ticket.shared()

        assertTrue(shared.isShared)
        assertEquals("ABC123", shared.uniqueCode)
        val state = shared.ticketState as Available
        assertEquals("Tiket berhasil dibagikan", state.message)
        assertTrue(state.isShowInfo)
        // isHasTicketActive was set true above and must survive the change of message and info
        // flag.
        assertTrue(state.isHasTicketActive)
        assertEquals("Available", state.display)
    }
}
