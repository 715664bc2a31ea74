/*
 * Gson-mapped like result for a review; unlike the post variant, is_liked is parsed straight into
 * a nullable Boolean.
 */
package com.galtania.fdcore.application.schema.response.feed

import com.google.gson.annotations.SerializedName
import java.util.Date

data class FeedLikeReviewRes(@SerializedName("created_at") var created: Date? = null,
                           @SerializedName("reviewer_id") var reviewId: Int? = null,
                           @SerializedName("is_liked") var liked: Boolean? = null)
