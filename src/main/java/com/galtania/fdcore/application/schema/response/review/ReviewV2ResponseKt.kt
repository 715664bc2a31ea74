/*
 * Applies the review mapping inside paged and single PayloadResponse wrappers, copying meta
 * unchanged.
 */
@file:JvmName("ReviewV2ResponseKt")

package com.galtania.fdcore.application.schema.response.review

import com.galtania.commons.network.base.response.PayloadResponse
import com.galtania.fdcore.application.model.review.ReviewV2

/**
 * A null receiver or null data gives an empty list, and pagination is carried over.
 */
fun PayloadResponse<List<ReviewV2Response>>?.mapToReviews(): PayloadResponse<List<ReviewV2>> = PayloadResponse(
	meta = this?.meta,
	data = this?.data?.map {
		it.mapToReview()
	}.orEmpty(),
	pagination = this?.pagination
)

/**
 * No pagination is set, and a null receiver or null data gives null data.
 */
fun PayloadResponse<ReviewV2Response>?.mapToReview(): PayloadResponse<ReviewV2> = PayloadResponse(
	meta = this?.meta,
	data = this?.data?.mapToReview()
)
