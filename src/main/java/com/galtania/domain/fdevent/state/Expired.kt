/*
 * Expired ticket state; unlike the others, its display text has no default, so callers supply it.
 */
package com.galtania.domain.fdevent.state

data class Expired(
    val display: String,
    val displayBackground: String = "#FF4D4F",
    val displayBorder: String = "#FF4D4F",
    val message: String,
    val infoColor: String,
    val statusColor: String = "#ffffff"
) : TicketState
