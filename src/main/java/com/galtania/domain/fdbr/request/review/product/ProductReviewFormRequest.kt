/*
 * Request body for submitting a product review, with each property bound to a snake_case JSON key
 * through Gson's SerializedName.
 */
package com.galtania.domain.fdbr.request.review.product

import com.galtania.domain.fdbr.request.review.PlaceToGetRequest
import com.google.gson.annotations.SerializedName

data class ProductReviewFormRequest(
    @SerializedName("product_variant_id")
    val productVariantId: Int?,
    @SerializedName("duration_of_use_id")
    val durationOfUseId: Int,
    @SerializedName("is_recommended")
    val isRecommended: Boolean,
    @SerializedName("place_to_get")
    val placeToGet: PlaceToGetRequest,
    @SerializedName("rating")
    val rating: Int,
    @SerializedName("review")
    val review: String,
    @SerializedName("images")
    val images: List<String>,
    @SerializedName("source")
    val source: String
)
