/*
 * Converts a whole review-config network payload into the shared payload type, carrying over the
 * mapped data and the mapped meta and leaving the third argument null.
 */
@file:JvmName("TreatmentReviewConfigResponseKt")

package com.galtania.data.fdbr.response.review.treatment

import com.galtania.commons.network.base.response.PayloadResponse
import com.galtania.domain.fdbr.model.review.TreatmentReviewConfig
import com.galtania.domain.utils.mapToMeta
import com.galtania.domainkmp.base.PayloadShared

fun PayloadResponse<TreatmentReviewConfigResponse>.mapToPayloadTreatmentReviewConfig(): PayloadShared<TreatmentReviewConfig> {
    val meta = meta?.mapToMeta()
    // Data stays null when the response has none; no empty default is built here.
    return PayloadShared(
            data?.mapToTreatmentReviewConfig(),
            meta,
            null
    )
}
