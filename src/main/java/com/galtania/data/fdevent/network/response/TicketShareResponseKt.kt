/*
 * Maps a PayloadResponse carrying a TicketShareResponse into PayloadShared, converting meta and
 * data and leaving either null when absent.
 */
@file:JvmName("TicketShareResponseKt")

package com.galtania.data.fdevent.network.response

import com.galtania.commons.network.base.response.PayloadResponse
import com.galtania.domain.utils.mapToMeta
import com.galtania.domainkmp.base.PayloadShared

fun PayloadResponse<TicketShareResponse>.mapToEventTicketShare() = PayloadShared(
    meta = meta?.mapToMeta(),
    data = data?.mapToEventShare()
)
