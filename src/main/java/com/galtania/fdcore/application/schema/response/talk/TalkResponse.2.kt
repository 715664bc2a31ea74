package com.galtania.fdcore.application.schema.response.talk

import com.galtania.commons.network.base.response.PayloadResponse
import com.galtania.fdcore.application.entity.Talk

/**
 * A null load or null data gives a null load, but pagination is still copied; isReverse turns [a,
 * b, c] into [c, b, a].
 */
fun PayloadResponse<List<TalkResponse>?>.mapToPayloadTalks(isReverse: Boolean = false): PayloadResponse<List<Talk>> =
    PayloadResponse(
        meta = meta,
        load = load?.data?.map { it.mapToTalk() }?.let {
            if (isReverse) it.reversed() else it
        },
        pagination = load?.pagination
    )

fun PayloadResponse<TalkResponse?>.mapToPayloadTalk(): PayloadResponse<Talk> = PayloadResponse(
    meta = meta,
    load = load?.data?.mapToTalk(),
    pagination = load?.pagination
)
