/*
 * Models a ticket that can travel between Android components as a Parcelable, with a display state
 * kept outside the parcel; shared() builds a copy marked as shared whose state shows a success
 * notice.
 */
package com.galtania.domain.fdevent.model

import android.os.Parcelable
import com.galtania.commons.ext.emptyString
import com.galtania.domain.fdevent.state.Available
import com.galtania.domain.fdevent.state.TicketState
import com.galtania.domain.fdevent.state.UIStateTicket
import kotlinx.parcelize.IgnoredOnParcel
import kotlinx.parcelize.Parcelize

@Parcelize
data class Ticket(
    val boughtBy: String,
    val claimedBy: String,
    val createdAt: String,
    var isShared: Boolean,
    val name: String,
    val qrcodeData: String,
    var statusDate: String,
    val type: String,
    val uniqueCode: String,
    val shareLink: String,
    val totalPoint: Int,
    val uiState: UIStateTicket
) : Parcelable {

    // Not written to the parcel; every instance starts as Available
    @IgnoredOnParcel
    var ticketState: TicketState = Available(
        message = emptyString(),
        infoColor = "#fff",
        isShowInfo = false,
        isHasTicketActive = false
    )
}

fun Ticket.shared(): Ticket {
    // Read before copying, because the new Ticket starts with the default Available state and
    // would otherwise lose this ticket's active-ticket flag.
    val hasTicketActive = if (this.ticketState is Available)
        (this.ticketState as Available).isHasTicketActive else false
    return Ticket(
        boughtBy,
        claimedBy,
        createdAt,
        true,
        name,
        qrcodeData,
        statusDate,
        type,
        uniqueCode,
        shareLink,
        totalPoint,
        uiState
    ).also {
        // The cast holds because the new instance was just given its default Available state, so
        // display and statusColor come from that default, not from the original ticket.
        val state = it.ticketState as Available
        it.ticketState =
            Available(
                state.display,
                "#F6FFED",
                "#DCF3D1",
                "Tiket berhasil dibagikan",
                "#378311",
                state.statusColor,
                true,
                hasTicketActive
            )
    }
}
