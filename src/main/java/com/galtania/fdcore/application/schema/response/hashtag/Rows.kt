/*
 * Hashtag row from JSON with snake_case keys mapped to properties; only id lacks a default, and
 * hashtag() turns the row into the feed Hashtag model.
 */
package com.galtania.fdcore.application.schema.response.hashtag

import com.galtania.domain.fdbr.model.feed.Hashtag
import com.google.gson.annotations.SerializedName

data class Rows(

    var id: Int,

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
    var createdAt: String? = null
) {

    /**
     * Copies only id and name; the other fields are dropped.
     */
    fun hashtag(): Hashtag {
        return Hashtag(
            id = id,
            name = name
        )
    }
}
