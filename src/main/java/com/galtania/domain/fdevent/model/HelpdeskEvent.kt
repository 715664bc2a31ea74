/*
 * Groups an event helpdesk's contact channels into one Parcelable value whose five fields are all
 * required and non-null.
 */
package com.galtania.domain.fdevent.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class HelpdeskEvent(
    val url : String,
    val icon : String,
    val email : String,
    val title : String,
    val whatsapp : String
): Parcelable
