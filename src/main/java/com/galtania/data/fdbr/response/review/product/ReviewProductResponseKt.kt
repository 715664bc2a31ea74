/*
 * Extension mappers wrap a possibly null PayloadResponse into PayloadShared, either for a page of
 * reviews or for a single review, converting each item through mapToReview.
 */
@file:JvmName("ReviewProductResponseKt")

package com.galtania.data.fdbr.response.review.product

import com.galtania.commons.network.base.response.PayloadResponse
import com.galtania.domain.fdbr.model.review.ReviewV2
import com.galtania.domain.utils.mapToMeta
import com.galtania.domain.utils.mapToPagination
import com.galtania.domainkmp.base.PayloadShared

/**
 * A null payload or null data gives an empty list, never null, while meta and pagination stay null
 * when absent.
 */
fun PayloadResponse<List<ReviewProductResponse>>?.mapToReviews() = PayloadShared(
    data = this?.data?.map { it.mapToReview() } ?: emptyList(),
    meta = this?.meta?.mapToMeta(),
    pagination = this?.pagination?.mapToPagination()
)

/**
 * A single review has no pagination, and data becomes null when missing.
 */
fun PayloadResponse<ReviewProductResponse>?.mapToPayloadReview() = PayloadShared(
    data = this?.data?.mapToReview(),
    meta = this?.meta?.mapToMeta(),
    pagination = null
)
