/*
 * Converts a possibly null product-review payload into a ReviewV2 payload.
 */
@file:JvmName("ReviewProductResponseKt")

package com.galtania.fdcore.application.schema.response.review

import com.galtania.commons.network.base.response.PayloadResponse
import com.galtania.fdcore.application.model.review.ReviewV2

/**
 * A null receiver still yields a payload, with null meta and null data.
 */
fun PayloadResponse<ReviewProductResponse>?.mapToReview(): PayloadResponse<ReviewV2> {
    return PayloadResponse(
        meta = this?.meta,
        data = this?.data?.mapToReview()
    )
}
