/*
 * Parcelable value carrying an event id, its numeric status and a type string.
 */
package com.galtania.domain.fdevent.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class TicketStatus(
    val eventId: Int,
    val status: Int,
    val type: String
) : Parcelable
