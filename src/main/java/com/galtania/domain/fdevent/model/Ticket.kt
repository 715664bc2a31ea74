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
        null,
        null,
        null,
        emptyString(),
        "#fff",
        null,
        false,
        false
    )
}
