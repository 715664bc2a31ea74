/*
 * Like-state request body; liked is serialized under the JSON key is_liked.
 */
package com.galtania.android.application.schema.request.feed

import com.google.gson.annotations.SerializedName

data class FeedLikeReq(
    @SerializedName("is_liked") var liked: Boolean? = null
)
