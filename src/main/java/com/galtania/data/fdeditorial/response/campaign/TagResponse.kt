/*
 * Maps a tag object from JSON to the domain Tag that campaigns use.
 */
package com.galtania.data.fdeditorial.response.campaign

import com.galtania.domain.fdeditorial.model.Tag
import com.google.gson.annotations.SerializedName

data class TagResponse(
    @SerializedName("id")
    val id: Int? = null,
    @SerializedName("name")
    val name: String? = null,
    @SerializedName("slug")
    val slug: String? = null
) {
    /**
     * A missing id becomes 0 and missing strings become empty.
     */
    fun mapToTag() : Tag {
        return Tag(
            id = id ?: 0,
            name = name.orEmpty(),
            slug = slug.orEmpty()
        )
    }
}
