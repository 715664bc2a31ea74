/*
 * Gson request body carrying the like flag under the key "is_liked".
 */
package com.galtania.fdcore.application.schema.request.feed

import com.google.gson.annotations.SerializedName

data class FeedLikeReq(
    @SerializedName("is_liked")
    var liked: Boolean? = null
)
