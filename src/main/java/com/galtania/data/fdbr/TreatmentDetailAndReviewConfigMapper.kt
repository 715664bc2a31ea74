/*
 * Merges a variant response and a treatment review config response into one shared payload. If
 * either step fails, it returns the repository's error payload instead.
 */
package com.galtania.data.fdbr

import com.galtania.commons.constants.TypeConstant
import com.galtania.commons.network.base.response.PayloadResponse
import com.galtania.data.fdbr.response.review.treatment.TreatmentReviewConfigResponse
import com.galtania.data.fdbr.response.variant.VariantResponse
import com.galtania.domain.fdbr.model.review.TreatmentDetailAndReviewConfig
import com.galtania.domain.utils.mapToMeta
import com.galtania.domainkmp.base.PayloadShared

internal class TreatmentDetailAndReviewConfigMapper(
    private val repository: ReviewRepositoryImpl
) {
    suspend operator fun invoke(
        variantResponse: PayloadResponse<VariantResponse>,
        treatmentReviewConfigResponse: PayloadResponse<TreatmentReviewConfigResponse>
    ): PayloadShared<TreatmentDetailAndReviewConfig> {
        // Both payloads are mapped before the status check, so a null data field gives a null
        // result here and sends control to the error branch.
        val treatmentConfig = treatmentReviewConfigResponse.data?.mapToTreatmentReviewConfig()
        val treatmentDetailData = variantResponse.data?.mapToVariant()
        // Success needs both response codes inside the SUCCESS range, with a null code
        // failing, and both mapped objects non-null.
        return if (treatmentReviewConfigResponse.meta?.code.let { it != null && TypeConstant.RangeResponseType.SUCCESS.contains(it) } &&
            variantResponse.meta?.code.let { it != null && TypeConstant.RangeResponseType.SUCCESS.contains(it) } &&
            treatmentConfig != null && treatmentDetailData != null
        ) {
            // Meta is taken only from the config response and the error slot is null, so the
            // variant response's meta is dropped.
            PayloadShared(
                TreatmentDetailAndReviewConfig(
                    config = treatmentConfig,
                    treatment = treatmentDetailData
                ),
                treatmentReviewConfigResponse.meta?.mapToMeta(),
                null
            )
        } else {
            // Any failing case lands here: for example, a config code inside the success range
            // combined with null variant data.
            repository.payloadError()
        }
    }
}
