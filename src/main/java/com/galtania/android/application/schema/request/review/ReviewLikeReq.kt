/*
 * Body for liking a review, with the flag sent under the Gson key is_liked.
 */
package com.galtania.android.application.schema.request.review

import com.google.gson.annotations.SerializedName

data class ReviewLikeReq(
    @SerializedName("is_liked")
    var liked: Boolean? = null,
)
