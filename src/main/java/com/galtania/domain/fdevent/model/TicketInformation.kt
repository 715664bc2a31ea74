/*
 * Groups a ticket's title, type and description, each defaulting to emptyString().
 */
package com.galtania.domain.fdevent.model

import com.galtania.commons.ext.emptyString

data class TicketInformation(
    val title: String = emptyString(),
    val type: String = emptyString(),
    val description: String = emptyString()
)
