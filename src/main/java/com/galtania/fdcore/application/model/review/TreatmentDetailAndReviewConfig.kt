/*
 * Pairs a treatment Variant with its review option lists, each defaulting when not supplied.
 */
package com.galtania.fdcore.application.model.review

import com.galtania.fdcore.application.model.variant.Variant

data class TreatmentDetailAndReviewConfig(
    val config: TreatmentReviewConfig = TreatmentReviewConfig(),
    val treatment: Variant = Variant()
)
