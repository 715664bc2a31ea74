/*
 * Unwraps a share payload into a domain Payload; meta goes through mapToMeta when present, and
 * pagination is always null.
 */
@file:JvmName("TicketShareResponseKt")

package com.galtania.data.fdevent.response

import com.galtania.commons.network.base.response.PayloadResponse
import com.galtania.data.utils.mapToMeta
import com.galtania.domain.base.Payload
import com.galtania.domain.fdevent.model.TicketShare

fun PayloadResponse<TicketShareResponse>.mapToEventTicketShare(): Payload<TicketShare> =
        Payload(
                data = data?.mapToEventShare(),
                meta = meta?.mapToMeta(),
                pagination = null
        )
