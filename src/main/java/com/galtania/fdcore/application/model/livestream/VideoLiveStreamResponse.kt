/*
 * Gson model of a live stream video in which every field may be absent. The mapper fills each gap
 * with a default, so the resulting VideoLiveStream never holds nulls. The JSON key "source_url"
 * feeds urlVideo.
 */
package com.galtania.fdcore.application.model.livestream

import com.galtania.commons.ext.emptyString
import com.google.gson.annotations.SerializedName

data class VideoLiveStreamResponse(
    @SerializedName(value = "title") val title: String? = null,
    @SerializedName(value = "url_destination") val urlDestination : String? = null,
    @SerializedName(value = "source_url") val urlVideo: String? = null,
    @SerializedName(value = "poster_video_image") val posterVideo: String? = null,
    @SerializedName(value = "is_counter_view") val isShowTotalViews: Boolean? = null
) {

    /**
     * The channel is not part of the JSON and comes from the caller. A missing is_counter_view
     * gives isShowTotalViews = false.
     */
    fun mapToVideoLiveStream(channel: String): VideoLiveStream {
        return VideoLiveStream(
            title = title ?: emptyString(),
            urlDestination = urlDestination ?: emptyString(),
            urlVideo = urlVideo ?: emptyString(),
            posterVideo = posterVideo ?: emptyString(),
            channel = channel,
            isShowTotalViews = isShowTotalViews ?: false,
        )
    }
}
