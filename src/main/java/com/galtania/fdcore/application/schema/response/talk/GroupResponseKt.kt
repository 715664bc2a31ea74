/*
 * Extensions that turn a PayloadResponse of GroupResponse data into one of domain Group data,
 * keeping meta as is.
 */
package com.galtania.fdcore.application.schema.response.talk

import com.galtania.commons.network.base.response.PayloadResponse

/**
 * Each list item is mapped, and pagination is taken from load. A null load yields null data and
 * null pagination.
 */
fun PayloadResponse<List<GroupResponse>>.mapToPayloadGroup() = PayloadResponse(
    meta = meta,
    data = load?.data?.map { it.mapToGroup() },
    pagination = load?.pagination
)

fun PayloadResponse<GroupResponse>.mapToPayloadGroupDetail() = PayloadResponse(
    meta = meta,
    data = load?.data?.mapToGroup()
)
