/*
 * Turns a ticket record from the API, where every field may be null, into the domain Ticket,
 * filling gaps with empty strings or false. The one numeric status feeds two views: getUIState
 * gives the plain uiState enum, and getStatusTicket gives a TicketState carrying display text and
 * colours. Both map 1, 2 and 99 to claimed, owned and expired, and anything else to available.
 * mapToTicket and mapValidateToTicket differ only in the date format passed to getFormattedDate
 * and in whether the caller's active-ticket flag reaches the state.
 */
package com.galtania.data.fdevent.response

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
        val totalPoint: Int?,
) : FDResponse() {

    /**
     * Reads statusDate, with null treated as an empty string, in the pattern with a literal T and
     * Z. It rewrites the value in the given format under the id locale.
     */
    override fun getFormattedDate(dateFormat: String): String {
        return statusDate.orEmpty().convertDateStringToFormattedDate(
                fromFormat = "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'",
                toFormat = dateFormat,
                local = Locale("id"),
        )
    }

    /**
     * isHasTicketActive only affects the available branch.
     */
    private fun getStatusTicket(
            status: Int,
            isHasTicketActive: Boolean
    ): TicketState {
        return when (status) {
            // The claimed, expired and available branches keep infoColor only when its
            // blank-stripped form passes HexColorValidator; otherwise they fall back to "#ffffff".
            1 -> Claimed(
                    message = infoMessage ?: "",
                    infoColor = if (HexColorValidator.isValid(infoColor.removeBlankSpace())) infoColor.removeBlankSpace() else "#ffffff",
            )

            // With no statusDate the title is "Claimed" with the first display colour. Otherwise
            // it reads "Checked In" plus the day and month, with the spaces of the "dd / MM"
            // pattern removed, and uses the second colour.
            2 -> Owned(
                    title = if (statusDate.isNullOrEmpty()) "Claimed" else "Checked In ${
                        getFormattedDate("dd / MM")
                                .replace(" ", "")
                    }",
                    message = infoMessage ?: "",
                    infoColor = (infoColor ?: "").trim(),
                    displayInfoColor = if (statusDate.isNullOrEmpty()) "#FAAD14" else "#1060AA"
            )

            // The title uses the formatted date even when statusDate is empty.
            99 -> Expired(
                    title = "Expired ${getFormattedDate("dd / MM")}",
                    message = infoMessage ?: "",
                    infoColor = if (HexColorValidator.isValid(infoColor.removeBlankSpace())) infoColor.removeBlankSpace() else "#ffffff",
            )

            else -> {
                // Swipe and enabled both follow isHasTicketActive, so a ticket mapped without that
                // flag cannot be acted on.
                Available(
                        message = infoMessage ?: "",
                        infoColor = if (HexColorValidator.isValid(infoColor.removeBlankSpace())) infoColor.removeBlankSpace() else "#ffffff",
                        isEnabledSwipe = isHasTicketActive,
                        isEnabled = isHasTicketActive,
                ).apply {
                    if (isHasTicketActive) {
                        displayBorder = "#FFE58F"
                        displayBackground = "#FFFBE6"
                    }

                    // Runs after the active block, so the shared message and colours override the
                    // active border and background. For example, an active shared ticket ends with
                    // border "#DCF3D1", and showInfo is switched on.
                    if (isShared.orFalse()) {
                        message = "Tiket berhasil dibagikan"
                        displayBorder = "#DCF3D1"
                        displayBackground = "#F6FFED"
                        this.infoColor = "#378311"
                        showInfo = true
                    }
                }
            }
        }

    }

    /**
     * Must stay in step with the branches of getStatusTicket, since Ticket carries both values and
     * list callers filter on uiState.
     */
    private fun getUIState(status: Int): UIStateTicket {
        return when (status) {
            1 -> UIStateTicket.CLAIM
            2 -> UIStateTicket.OWNED
            99 -> UIStateTicket.EXPIRED
            else -> UIStateTicket.AVAILABLE
        }
    }

    /**
     * Used for list entries; statusDate shows day and month only.
     */
    fun mapToTicket(isHasTicketActive: Boolean = false): Ticket {
        return Ticket(
                boughtBy = boughtBy.orEmpty(),
                claimedBy = claimedBy.orEmpty(),
                createdAt = createdAt.orEmpty(),
                isShared = isShared.orFalse(),
                name = name.orEmpty(),
                qrcodeData = qrcodeData.orEmpty(),
                statusDate = getFormattedDate("dd / MM"),
                type = type.orEmpty(),
                uniqueCode = uniqueCode.orEmpty(),
                qrcodeUrl = qrcodeUrl.orEmpty(),
                totalPoint = totalPoint.orZero(),
                uiState = getUIState(status = ticketStatus.orZero()),
        ).apply {
            // Set inside apply after construction, from the same ticketStatus that produced
            // uiState.
            ticketState = getStatusTicket(status = ticketStatus.orZero(), isHasTicketActive = isHasTicketActive)
        }
    }

    /**
     * Single validated ticket: the status date includes date and time, and the active flag is
     * fixed to false. An available ticket here is therefore never swipeable or highlighted.
     */
    fun mapValidateToTicket(): Ticket {
        return Ticket(
                boughtBy = boughtBy.orEmpty(),
                claimedBy = claimedBy.orEmpty(),
                createdAt = createdAt.orEmpty(),
                isShared = isShared.orFalse(),
                name = name.orEmpty(),
                qrcodeData = qrcodeData.orEmpty(),
                statusDate = getFormattedDate("dd/MM/yy; hh:mm a"),
                type = type.orEmpty(),
                uniqueCode = uniqueCode.orEmpty(),
                qrcodeUrl = qrcodeUrl.orEmpty(),
                totalPoint = totalPoint.orZero(),
                uiState = getUIState(status = ticketStatus.orZero()),
        ).apply {
            ticketState = getStatusTicket(status = ticketStatus.orZero(), isHasTicketActive = false)
        }
    }

}
