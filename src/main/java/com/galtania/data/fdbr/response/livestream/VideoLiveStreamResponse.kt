/*
 * Carries a live-stream video description parsed by Gson, where any field may be absent, and
 * converts it into a VideoLiveStream. The JSON key source_url fills urlVideo, and is_counter_view
 * fills isShowTotalViews.
 */
package com.galtania.data.fdbr.response.livestream

import com.galtania.commons.ext.emptyString
import com.galtania.fdcore.application.model.livestream.VideoLiveStream
import com.google.gson.annotations.SerializedName

data class VideoLiveStreamResponse(
    @SerializedName("title")
    val title: String? = null,
    @SerializedName("url_destination")
    val urlDestination: String? = null,
    @SerializedName("source_url")
    val urlVideo: String? = null,
    @SerializedName("poster_video_image")
    val posterVideo: String? = null,
    @SerializedName("is_counter_view")
    val isShowTotalViews: Boolean? = null
) {
    /**
     * Missing strings become emptyString(), and channel comes from the caller rather than the
     * JSON. Total views show only when the flag was exactly true.
     */
    fun mapToVideoLiveStream(channel: String): VideoLiveStream {
        return VideoLiveStream(
            title = title ?: emptyString(),
            urlDestination = urlDestination ?: emptyString(),
            urlVideo = urlVideo ?: emptyString(),
            posterVideo = posterVideo ?: emptyString(),
            channel = channel,
            isShowTotalViews = isShowTotalViews == true
        )
    }
}
