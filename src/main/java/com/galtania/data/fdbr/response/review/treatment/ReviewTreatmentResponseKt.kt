/*
 * Extension mappers that turn a review-list payload and a single-review payload into results
 * holding domain reviews, accepting a null payload.
 */
package com.galtania.data.fdbr.response.review.treatment

import com.galtania.commons.network.base.response.PayloadResponse
import com.galtania.domain.utils.mapToMeta
import com.galtania.domain.utils.mapToPagination
import com.galtania.domainkmp.base.PayloadShared

/**
 * A null payload or null data gives an empty list with null meta and pagination.
 */
fun PayloadResponse<List<ReviewTreatmentResponse>>?.mapToReviews() = PayloadShared(
	data = this?.data?.map { it.mapToReview() }.orEmpty(),
	meta = this?.meta?.mapToMeta(),
	pagination = this?.pagination?.mapToPagination(),
)

/**
 * Keeps the PayloadResponse wrapper and its raw meta, converting only data; a null payload gives
 * null meta and data.
 */
fun PayloadResponse<ReviewTreatmentResponse>?.mapToReview() = PayloadResponse(
	meta = this?.meta,
	data = this?.data?.mapToReview()
)
