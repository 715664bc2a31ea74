/*
 * Describes one hashtag record with its slug, post total, description and timestamps, mapping the
 * snake_case JSON keys to camelCase fields, and hashtag() reduces it to a Hashtag entity.
 */
package com.galtania.android.application.schema.response.hashtag

import com.galtania.android.application.entity.Hashtag
import com.google.gson.annotations.SerializedName

/**
 * The timestamps stay as raw strings and are never parsed here.
 */
data class Rows(var id: Int,
                var name: String? = null,
                var promoted: Boolean? = null,
                @SerializedName("hashtag_slug")
                var slug: String? = null,
                @SerializedName("post_total")
                var postTotal: Int? = null,
                @SerializedName("updated_at")
                var updateAt: String? = null,
                var description: String? = null,
                @SerializedName("created_at")
                var createdAt: String? = null) {

    /**
     * Only id and name reach the Hashtag, so promotion, slug, post total, description and dates
     * are dropped.
     */
    fun hashtag(): Hashtag {
        return Hashtag(id, name)
    }
}
