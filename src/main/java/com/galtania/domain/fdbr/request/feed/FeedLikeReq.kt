/*
 * Like body that Gson serializes with liked under the is_liked key.
 */
package com.galtania.domain.fdbr.request.feed

import com.google.gson.annotations.SerializedName

data class FeedLikeReq(
    @SerializedName("is_liked")
    var liked: Boolean? = null
)
