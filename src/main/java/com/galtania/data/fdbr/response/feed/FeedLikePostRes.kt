/*
 * Response to a like or unlike on a post, with the server's liked flag as a string.
 */
package com.galtania.data.fdbr.response.feed

import com.google.gson.annotations.SerializedName
import java.util.Date

data class FeedLikePostRes(
    @SerializedName("created_at")
    var created: Date? = null,
    @SerializedName("post_id")
    var feedId: Int? = null,
    @SerializedName("is_liked")
    var liked: String? = null
) {
    /**
     * True only for exactly "y", compared case-sensitively; null and any other value give false.
     */
    fun liked() = liked == "y"
}
