/*
 * Holds a like response whose liked state arrives as a string.
 */
package com.galtania.android.application.schema.response.feed

import com.google.gson.annotations.SerializedName
import java.util.Date

data class FeedLikePostRes(
    @SerializedName("created_at")
    var created: Date? = null,

    @SerializedName("post_id")
    var feedId:Int? = null,

    @SerializedName("is_liked")
    var liked: String? = null
) {
    /**
     * Returns true only for exactly "y". A null value, "Y" or any other string gives false.
     */
    fun liked(): Boolean {
        return liked.equals("y")
    }
}
