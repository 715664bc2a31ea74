/*
 * Holds one review's like status as parsed by Gson, with every field nullable and null by default.
 */
package com.galtania.fdcore.application.schema.response.review

import com.google.gson.annotations.SerializedName
import java.util.Date

/**
 * Gson fills reviewId from the reviewer_id key and productId from the review_id key.
 */
data class ReviewLikeRes(
    @SerializedName("created_at")
    var created:Date? = null,
    @SerializedName("reviewer_id")
    var reviewId : Int? = null, //user id
    @SerializedName("review_id")
    var productId : Int? = null,
    @SerializedName("is_liked")
    var liked : Boolean? = null,
)
