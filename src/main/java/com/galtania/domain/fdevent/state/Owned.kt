/*
 * Display text, hex colours and message for an owned ticket; display defaults to the "Claimed"
 * label.
 */
package com.galtania.domain.fdevent.state

data class Owned(
    val display: String = UIStateTicket.OWNED.toDescription(),
    val displayBackground: String = "#E6F7FF",
    val displayBorder: String = "#B2DAFF",
    val message: String,
    val infoColor: String,
    val statusColor: String = "#FAAD14", // yellow
) : TicketState
