/*
 * Gson model for a response with nullable results and recommendations lists, converted into the
 * domain ResultVariant.
 */
package com.galtania.fdcore.application.schema.response.variant

import com.galtania.fdcore.application.model.variant.ResultVariant
import com.google.gson.annotations.SerializedName

data class ResultVariantResponse(
    @SerializedName("results")
    val results: List<VariantResponse>?,
    @SerializedName("recommendations")
    val recommendations: List<VariantResponse>?
) {
    /**
     * A null list becomes an empty list, and each present entry goes through mapToVariant.
     */
    fun mapToResultVariant(): ResultVariant =
        ResultVariant(
            results = results?.map { it.mapToVariant() } ?: listOf(),
            recommendations = recommendations?.map { it.mapToVariant() } ?: listOf()
        )
}
