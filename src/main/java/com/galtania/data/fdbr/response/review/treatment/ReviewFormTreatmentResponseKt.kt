/*
 * Converts a nullable payload wrapper into PayloadShared, and JvmName sets the Java class name for
 * this top-level function.
 */
@file:JvmName("ReviewFormTreatmentResponseKt")

package com.galtania.data.fdbr.response.review.treatment

import com.galtania.commons.network.base.response.PayloadResponse
import com.galtania.domain.fdbr.model.review.ReviewV2
import com.galtania.domain.utils.mapToMeta
import com.galtania.domainkmp.base.PayloadShared

fun PayloadResponse<ReviewFormTreatmentResponse>?.mapToReview(): PayloadShared<ReviewV2> {
    val meta = this?.meta?.mapToMeta()
    val payload = this?.data?.mapToReview()
    // A null receiver gives null payload and meta.
    return PayloadShared(payload, meta, null)
}
