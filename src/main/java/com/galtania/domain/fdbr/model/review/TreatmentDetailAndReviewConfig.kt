/*
 * Pairs a treatment variant with its review config, each defaulting to a default-constructed
 * instance.
 */
package com.galtania.domain.fdbr.model.review

import com.galtania.domain.fdbr.model.variant.Variant

data class TreatmentDetailAndReviewConfig(
    val config: TreatmentReviewConfig = TreatmentReviewConfig(),
    val treatment: Variant = Variant()
)
