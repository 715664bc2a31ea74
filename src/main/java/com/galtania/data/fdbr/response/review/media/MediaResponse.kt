/*
 * Parses a media reply holding a single url and maps it to Media, turning a missing url into an
 * empty string.
 */
package com.galtania.data.fdbr.response.review.media

import com.galtania.domain.fdbr.model.review.Media
import com.google.gson.annotations.SerializedName

data class MediaResponse(
    @SerializedName("url")
    val url: String? = null
) {
    fun mapToMedia(): Media {
        return Media(
            url = url ?: ""
        )
    }
}
