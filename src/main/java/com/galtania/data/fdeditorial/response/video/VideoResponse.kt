/*
 * Turns a Gson-parsed video entry, whose fields may all be absent, into a domain Video with
 * non-null strings and a URL-decoded link.
 */
package com.galtania.data.fdeditorial.response.video

import com.galtania.domain.fdeditorial.model.video.Video
import com.google.gson.annotations.SerializedName
import java.net.URLDecoder
import kotlin.random.Random

data class VideoResponse(
    @SerializedName("title")
    val title: String?,
    @SerializedName("thumbnail")
    val thumbnail: String?,
    @SerializedName("link")
    val link: String?,
    @SerializedName("channel_id")
    val channelId: String?
) {
    fun mapToVideo(): Video {
        // Each call draws a fresh random id, so mapping one response twice yields different ids; a
        // null link decodes as an empty string.
        return Video(
            id = Random.nextInt(),
            title = title.orEmpty(),
            thumbnail = thumbnail.orEmpty(),
            link = URLDecoder.decode(link.orEmpty(), "UTF-8"),
            channelId = channelId.orEmpty()
        )
    }
}
