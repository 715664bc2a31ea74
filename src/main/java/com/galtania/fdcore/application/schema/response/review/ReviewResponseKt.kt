/*
 * Turns single-review and review-list payloads into Review model payloads by copying meta and
 * mapping each data item.
 */
@file:JvmName("ReviewResponseKt")

package com.galtania.fdcore.application.schema.response.review

import com.galtania.commons.network.base.response.PayloadResponse
import com.galtania.fdcore.application.model.Review

@JvmName("mapToPayloadReview")
fun PayloadResponse<ReviewResponse>.mapToPayloadReview(): PayloadResponse<Review> = PayloadResponse(
    meta = meta,
    data = data?.mapToReview()
)


/**
 * Unlike the single-review variant, this one also copies pagination, and a null list leaves data
 * null rather than empty.
 */
@JvmName("mapToPayloadListReview")
fun PayloadResponse<List<ReviewResponse>>.mapToPayloadListReview(): PayloadResponse<List<Review>> = PayloadResponse(
    meta = meta,
    data = data?.map { it.mapToReview() },
    pagination = pagination
)
