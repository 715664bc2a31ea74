/*
 * Wraps a subscription payload, mapping its data with the given group detail.
 */
package com.galtania.fdcore.application.schema.response.talk

import com.galtania.commons.network.base.response.PayloadResponse
import com.galtania.domain.fdtalk.model.Group

/**
 * Pagination is copied from the top-level pagination rather than from load. A null load gives null
 * data.
 */
fun PayloadResponse<SubscribeResponse>.mapToPayloadSubscribe(groupDetail: Group?) = PayloadResponse(
    meta = meta,
    data = load?.data?.mapToSubscribe(groupDetail),
    pagination = pagination
)
