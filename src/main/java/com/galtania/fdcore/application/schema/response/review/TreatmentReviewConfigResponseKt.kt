/*
 * Rewraps a review config payload, keeping meta and mapping data; a null data stays null rather
 * than getting a default.
 */
package com.galtania.fdcore.application.schema.response.review

import com.galtania.commons.network.base.response.PayloadResponse
import com.galtania.fdcore.application.model.review.TreatmentReviewConfig

fun PayloadResponse<TreatmentReviewConfigResponse>.mapToPayloadTreatmentReviewConfig(): PayloadResponse<TreatmentReviewConfig> =
    PayloadResponse(meta, data?.mapToTreatmentReviewConfig())
