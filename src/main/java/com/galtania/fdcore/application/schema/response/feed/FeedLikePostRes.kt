/*
 * Gson-mapped result of liking a post, where the like state arrives as a string rather than a
 * boolean.
 */
package com.galtania.fdcore.application.schema.response.feed

import com.google.gson.annotations.SerializedName
import java.util.Date

data class FeedLikePostRes(@SerializedName("created_at") var created: Date? = null,
                           @SerializedName("post_id") var feedId: Int? = null,
                           @SerializedName("is_liked") var liked: String? = null){
    /**
     * Returns true only for exactly "y", so null, "Y" or "n" all give false.
     */
    fun liked() : Boolean{
        return this.liked == "y"
    }
}
