/*
 * Holds one product's review check from the server: whether it is reviewed and its rating, all
 * nullable.
 */
package com.galtania.data.fdbr.response.post

import com.google.gson.annotations.SerializedName

data class CheckReviewResponse(
    @SerializedName("product_id")
    val productId: Int?,
    @SerializedName("is_reviewed")
    val isReviewed: Boolean?,
    @SerializedName("rating")
    val rating: Double?,
)
