/*
 * Read-only claimed ticket state; display text and colours default, leaving message and info
 * colour required.
 */
package com.galtania.domain.fdevent.state

data class Claimed(
    val display: String = UIStateTicket.CLAIM.toDescription(),
    val displayBackground: String = "#FFFBE6",
    val displayBorder: String = "#FFE58F",
    val message: String,
    val infoColor: String,
    val statusColor: String = "#FAAD14"
) : TicketState
