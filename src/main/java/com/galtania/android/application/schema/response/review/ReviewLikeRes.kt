/*
 * Maps a JSON reply about liking a review through Gson. The keys set the mapping, so reviewId
 * reads reviewer_id and productId reads review_id, and absent keys stay null.
 */
package com.galtania.android.application.schema.response.review

import com.google.gson.annotations.SerializedName

import java.util.Date

data class ReviewLikeRes(

        @SerializedName("created_at")
        var created: Date? = null,
        @SerializedName("reviewer_id")
        var reviewId: Int? = null,
        @SerializedName("review_id")
        var productId: Int? = null,
        @SerializedName("is_liked")
        var liked: Boolean? = null
)
