/*
 * Available ticket state: display text and colours default, while message, info colour and both
 * flags must be supplied.
 */
package com.galtania.domain.fdevent.state

data class Available(
    val display: String = UIStateTicket.AVAILABLE.toDescription(),
    var displayBackground: String = "#F6FFED",
    var displayBorder: String = "#DCF3D1",
    var message: String,
    var infoColor: String,
    val statusColor: String = "#378311",
    var isShowInfo: Boolean,
    var isHasTicketActive: Boolean
) : TicketState
