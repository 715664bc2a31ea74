/*
 * Wraps a ticket's share url, which defaults to emptyString().
 */
package com.galtania.domain.fdevent.model

import com.galtania.commons.ext.emptyString

data class TicketShare(
    val url: String = emptyString()
)
