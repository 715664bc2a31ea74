/*
 * Review configuration from the API, holding duration-of-use options and place trees, each mapped
 * into ProductReviewConfig by its element type's own mapper.
 */
package com.galtania.fdcore.application.schema.response.review

import com.galtania.fdcore.application.model.review.ProductReviewConfig
import com.google.gson.annotations.SerializedName

data class ProductReviewConfigResponse(
    @SerializedName("duration_of_use")
    val durationOfUse: List<DurationOfUseResponse>? = null,

    @SerializedName("place_to_get")
    val placeToGet: List<PlacesToGetResponse>? = null,
) {
    fun mapToProductReviewConfig(): ProductReviewConfig {
        // A null list becomes an empty list, so a response missing either key still yields a
        // config.
        return ProductReviewConfig(
            durationOfUse?.run { map { it.mapToDurationOfUse() } } ?: listOf(),
            placeToGet?.run { map { it.mapToPlacesToGet() } } ?: listOf()
        )
    }
}
