/*
 * Holds fixed ticket display text and hex colour strings, in success, info and warning sets of
 * text, border and background colours, plus expired and white.
 */
package com.galtania.domain.fdevent.constant

object TicketConfiguration {
    const val DISPLAY_CHECKED_IN = "Checked In"
    const val DISPLAY_CLAIMED = "Claimed"
    const val DISPLAY_EXPIRED = "Expired"
    /**
     * Indonesian message text for a successful ticket share.
     */
    const val MESSAGE_SUCCESS_TICKET_SHARED = "Tiket berhasil dibagikan"
    const val HEX_SUCCESS_INFO = "#378311"
    const val HEX_SUCCESS_BORDER = "#DCF3D1"
    const val HEX_SUCCESS_BACKGROUND = "#F6FFED"
    const val HEX_INFO_TEXT = "#1060AA"
    const val HEX_INFO_BORDER = "#B2DAFF"
    const val HEX_INFO_BACKGROUND = "#E6F7FF"
    const val HEX_WARNING_INFO = "#FAAD14"
    const val HEX_WARNING_BORDER = "#FFE58F"
    const val HEX_WARNING_BACKGROUND = "#FFFBE6"
    const val HEX_EXPIRED = "#FF4D4F"
    const val HEX_WHITE = "#ffffff"
}
