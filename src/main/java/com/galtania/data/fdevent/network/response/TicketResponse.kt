/*
 * Turns a ticket JSON object, read by Gson into nullable fields, into the domain Ticket.
 * mapToTicket and mapValidateToTicket replace nulls with empty, false or zero defaults and format
 * statusDate. They derive two views from the ticketStatus code: uiState via getUIState and
 * ticketState via getStatusTicket. Codes 1, 2 and 99 map to claimed, owned and expired, and every
 * other code, including a null read as 0, maps to available. ticketState is assigned after the
 * Ticket is constructed.
 */
package com.galtania.data.fdevent.network.response

import com.galtania.commons.ext.convertDateStringToFormattedDate
import com.galtania.commons.ext.orFalse
import com.galtania.commons.ext.orZero
import com.galtania.commons.ext.removeBlankSpace
import com.galtania.commons.utils.HexColorValidator
import com.galtania.data.FDResponse
import com.galtania.domain.fdevent.model.Ticket
import com.galtania.domain.fdevent.state.Available
import com.galtania.domain.fdevent.state.Claimed
import com.galtania.domain.fdevent.state.Expired
import com.galtania.domain.fdevent.state.Owned
import com.galtania.domain.fdevent.state.TicketState
import com.galtania.domain.fdevent.state.UIStateTicket
import com.google.gson.annotations.SerializedName

import java.util.Locale

data class TicketResponse(
    @SerializedName("bought_by")
    val boughtBy: String?,
    @SerializedName("claimed_by")
    val claimedBy: String?,
    @SerializedName("created_at")
    val createdAt: String?,
    @SerializedName("id")
    val id: Int?,
    @SerializedName("info_color")
    val infoColor: String?,
    @SerializedName("info_message")
    val infoMessage: String?,
    @SerializedName("is_shared")
    val isShared: Boolean?,
    @SerializedName("name")
    val name: String?,
    @SerializedName("qrcode_data")
    val qrcodeData: String?,
    @SerializedName("qrcode_url")
    val qrcodeUrl: String?,
    @SerializedName("status_date")
    val statusDate: String?,
    @SerializedName("ticket_status")
    val ticketStatus: Int?,
    @SerializedName("type")
    val type: String?,
    @SerializedName("unique_code")
    val uniqueCode: String?,
    @SerializedName("total_point")
    val totalPoint: Int?
): FDResponse() {

    /**
     * Reads statusDate as a UTC timestamp with literal 'T' and 'Z' and re-renders it in the
     * requested pattern under the Indonesian locale, which governs month names and the am/pm
     * marker; a null statusDate is passed on as an empty string.
     */
    override fun getFormattedDate(dateFormat: String): String {
        return convertDateStringToFormattedDate(
            statusDate.orEmpty(),
            "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'",
            dateFormat,
            Locale("id")
        )
    }

    /**
     * isHasTicketActive only affects the available branch; the other branches ignore it.
     */
    private fun getStatusTicket(status: Int, isHasTicketActive: Boolean):TicketState {
        return when (status) {
            1 -> Claimed(
                message = infoMessage.orEmpty(),
                infoColor = if (HexColorValidator.isValid(infoColor.removeBlankSpace())) infoColor.removeBlankSpace() else "#ffffff"
            )
            2 -> Owned(
                display = statusDate.isNullOrEmpty().let {
                    // With statusDate "2024-03-05T10:00:00.000Z", "dd / MM" yields "05 / 03", and
                    // stripping spaces gives "Checked In 05/03"; without a statusDate the label is
                    // just "Claimed".
                    if (it) "Claimed" else "Checked In " + getFormattedDate("dd / MM").replace(" ","")
                },
                message = infoMessage.orEmpty(),
                infoColor = infoColor.orEmpty().trim(),
                statusColor = if (!statusDate.isNullOrEmpty()) "#1060AA" else "#FAAD14"
            )

            // Same date trick as the owned case, e.g. "Expired 05/03".
            99 -> Expired(
                display = "Expired " + getFormattedDate("dd / MM").replace(" ",""),
                message = infoMessage.orEmpty(),
                infoColor = if (HexColorValidator.isValid(infoColor.removeBlankSpace())) infoColor.removeBlankSpace() else "#ffffff"
            )

            else -> Available(
                message = infoMessage.orEmpty(),
                infoColor = if (HexColorValidator.isValid(infoColor.removeBlankSpace())) infoColor.removeBlankSpace() else "#ffffff",
                isShowInfo = isHasTicketActive,
                isHasTicketActive = isHasTicketActive
            ).apply {
                // The active-ticket highlight is applied first.
                if (isHasTicketActive) {
                    displayBorder = "#FFE58F"
                    displayBackground = "#FFFBE6"
                }
                // It can then be overwritten here, so a shared ticket shows the green shared
                // styling even when a ticket is active. The qualifier reads the response's
                // isShared rather than anything on the Available receiver.
                if (this@TicketResponse.isShared.orFalse()){
                    message = "Tiket berhasil dibagikan"
                    displayBorder = "#DCF3D1"
                    displayBackground = "#F6FFED"
                    infoColor = "#378311"
                    isShowInfo = true
                }
            }
        }
    }

    /**
     * Mirrors the code mapping in getStatusTicket so uiState and ticketState always describe the
     * same status.
     */
    private fun getUIState(status: Int): UIStateTicket {
        return when (status){
            1 -> UIStateTicket.CLAIM
            2 -> UIStateTicket.OWNED
            99 -> UIStateTicket.EXPIRED
            else -> UIStateTicket.AVAILABLE
        }
    }

    /**
     * Used for ticket lists; the date keeps the spaced "dd / MM" form, unlike the compact labels
     * built in getStatusTicket.
     */
    fun mapToTicket(
        isHasTicketActive: Boolean = false
    ) = Ticket(
        boughtBy = boughtBy.orEmpty(),
        claimedBy = claimedBy.orEmpty(),
        createdAt = createdAt.orEmpty(),
        isShared = isShared.orFalse(),
        name = name.orEmpty(),
        qrcodeData = qrcodeData.orEmpty(),
        statusDate = getFormattedDate("dd / MM"),
        type = type.orEmpty(),
        uniqueCode = uniqueCode.orEmpty(),
        shareLink = qrcodeUrl.orEmpty(),
        totalPoint = totalPoint.orZero(),
        uiState = getUIState(ticketStatus.orZero())
    ).apply {
        // Runs after construction because ticketState is not a constructor argument of Ticket.
        ticketState = getStatusTicket(ticketStatus.orZero(),isHasTicketActive)
    }

    /**
     * Validation variant: it renders the date with year and 12-hour time, e.g. "05/03/24; 10:00
     * AM".
     */
    fun mapValidateToTicket() = Ticket(
        boughtBy = boughtBy.orEmpty(),
        claimedBy = claimedBy.orEmpty(),
        createdAt = createdAt.orEmpty(),
        isShared = isShared.orFalse(),
        name = name.orEmpty(),
        qrcodeData = qrcodeData.orEmpty(),
        statusDate = getFormattedDate("dd/MM/yy; hh:mm a"),
        type = type.orEmpty(),
        uniqueCode = uniqueCode.orEmpty(),
        shareLink = qrcodeUrl.orEmpty(),
        totalPoint = totalPoint.orZero(),
        uiState = getUIState(ticketStatus.orZero())
    ).apply {
        // It always passes false, so an available ticket here never gets the active-ticket
        // styling.
        ticketState = getStatusTicket(ticketStatus.orZero(),false)
    }
}
