/*
 * Gson model holding two lists of variant responses, results and recommendations, which it maps
 * into the domain ResultVariant.
 */
package com.galtania.data.fdbr.response.variant

import com.galtania.domain.fdbr.model.variant.ResultVariant
import com.google.gson.annotations.SerializedName

data class ResultVariantResponse(
    @SerializedName("results") val results: List<VariantResponse>?,
    @SerializedName("recommendations") val recommendations: List<VariantResponse>?
) {
    fun mapToResultVariant(): ResultVariant {
        return ResultVariant(
            results = results?.map {
                it.mapToVariant()
            }.orEmpty(),
            recommendations = recommendations?.map {
                it.mapToVariant()
            }.orEmpty()
        )
    }
}
