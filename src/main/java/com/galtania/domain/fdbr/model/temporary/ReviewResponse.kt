package com.galtania.domain.fdbr.model.temporary

import com.galtania.commons.network.base.response.PayloadResponse
import com.galtania.domain.fdbr.model.review.Review

fun PayloadResponse<ReviewResponse>.mapToPayloadReview(): PayloadResponse<Review> = PayloadResponse(
    data = data?.mapToReview(),
    meta = meta
)

/**
 * Unlike the single-item mapper, this copies pagination. A null data list stays null.
 */
fun PayloadResponse<List<ReviewResponse>>.mapToPayloadListReview(): PayloadResponse<List<Review>> = PayloadResponse(
    data = data?.map { it.mapToReview() },
    meta = meta,
    pagination = pagination
)
