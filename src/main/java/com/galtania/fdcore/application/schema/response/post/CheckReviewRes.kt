/*
 * Maps Gson's reading of whether a product is already reviewed, with its rating, from snake_case
 * JSON keys.
 */
package com.galtania.fdcore.application.schema.response.post

import com.google.gson.annotations.SerializedName

data class CheckReviewRes(
    @SerializedName("product_id")
    val productId: Int?,
    @SerializedName("is_reviewed")
    val isReviewed: Boolean?,
    @SerializedName("rating")
    val rating: Int?
)
