/*
 * Ticket states; their numeric codes and labels are mapped in UIStateTicketKt.
 */
package com.galtania.domain.fdevent.state

enum class UIStateTicket {
    ALL, AVAILABLE, CLAIM, EXPIRED, OWNED
}
