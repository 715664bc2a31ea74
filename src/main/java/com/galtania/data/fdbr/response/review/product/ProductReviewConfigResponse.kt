/*
 * Holds the product review configuration as two option lists and maps each element into the domain
 * ProductReviewConfig.
 */
package com.galtania.data.fdbr.response.review.product

import com.galtania.domain.fdbr.request.review.product.ProductReviewConfig
import com.google.gson.annotations.SerializedName

data class ProductReviewConfigResponse(
    @SerializedName("duration_of_use")
    val durationOfUse: List<DurationOfUseResponse>? = null,
    @SerializedName("place_to_get")
    val placeToGet: List<PlacesToGetResponse>? = null,
) {
    /**
     * Either list missing from the JSON becomes an empty list, and the order of entries is kept.
     * The JSON key place_to_get fills the placesToGet field.
     */
    fun mapToProductReviewConfig() = ProductReviewConfig(
        durationOfUse = durationOfUse.orEmpty().map { it.mapToDurationOfUse() },
        placesToGet = placeToGet.orEmpty().map { it.mapToPlacesToGet() }
    )
}
