/*
 * Parcelable pair of a ticket type string and its event id.
 */
package com.galtania.domain.fdevent.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class TicketType(
    val type: String,
    val eventId: Int
) : Parcelable
