/*
 * Carries the body of a product review submission, with Gson mapping each property to its
 * snake_case JSON key.
 */
package com.galtania.fdcore.application.schema.request.review

import com.google.gson.annotations.SerializedName

/**
 * Only productVariantId is nullable with no default, so every other field, including placeToGet
 * and images, must be passed at construction.
 */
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
    val source: String,
)
