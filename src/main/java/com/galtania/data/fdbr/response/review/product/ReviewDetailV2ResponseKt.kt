/*
 * Maps payload wrappers of ReviewDetailV2Response to Review payloads. A single review goes into
 * PayloadShared with its meta converted, while lists stay in PayloadResponse with meta and
 * pagination unchanged.
 */
@file:JvmName("ReviewDetailV2ResponseKt")

package com.galtania.data.fdbr.response.review.product

import com.galtania.commons.network.base.response.PayloadResponse
import com.galtania.domain.fdbr.model.review.Review
import com.galtania.domain.utils.mapToMeta
import com.galtania.domainkmp.base.PayloadShared

/**
 * Null data gives null review data.
 */
fun PayloadResponse<out ReviewDetailV2Response?>.mapToPayloadReview(): PayloadShared<Review> =
	PayloadShared(
		data = this.data?.mapToReview(),
		meta = this.meta?.mapToMeta()
	)

/**
 * Elements map one to one, keeping order; null data stays null.
 */
fun PayloadResponse<List<ReviewDetailV2Response>?>.mapToPayloadListReview(): PayloadResponse<List<Review>> =
	PayloadResponse(
		data = this.data?.map { it.mapToReview() },
		meta = this.meta,
		pagination = this.pagination,
	)
