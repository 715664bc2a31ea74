package com.galtania.data.fds.network.response

import com.galtania.domain.fds.model.AppliedPromotionFDS
import com.google.gson.annotations.SerializedName

data class AppliedCouponResponse(
    @SerializedName("failed") val failed: List<PromotionResponse>?,
    @SerializedName("has_errors") val hasErrors: Boolean?,
    @SerializedName("message") val message: String?,
    @SerializedName("success") val success: List<PromotionResponse>?
) {
    /**
     * Null flags and lists become false and empty. Only failed entries are marked isFailed = true;
     * success entries keep whatever mapToPromotionFDS sets.
     */
    fun mapToAppliedPromotionFDS(): AppliedPromotionFDS =
        AppliedPromotionFDS(
            isHasError = hasErrors ?: false,
            message = message.orEmpty(),
            successPromotion = success?.map { it.mapToPromotionFDS() } ?: ArrayList(),
            failedPromotion = failed.orEmpty().map { it.mapToPromotionFDS().apply { isFailed = true } }
        )
}
