/*
 * Reads the video for a live-stream channel and posts to a view counter, both against
 * BuildConfigUtils.baseUrlEvent.
 */
package com.galtania.fdcore.business.api

import com.galtania.commons.network.Networks
import com.galtania.commons.network.base.response.PayloadResponse
import com.galtania.commons.utils.ApplicationProviderUtils
import com.galtania.commons.utils.BuildConfigUtils
import com.galtania.fdcore.application.model.livestream.TotalViewsLiveStreamResponse
import com.galtania.fdcore.application.model.livestream.VideoLiveStreamResponse
import io.reactivex.Observable
import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path

interface LiveStreamService {

    companion object {

        private const val video = "/app/v1/livestream/widget-video/channel/{channel}"
        private const val views = "/app/v1/livestream/counter-video"

        fun init(): LiveStreamService {
            return Networks.bridge(BuildConfigUtils.baseUrlEvent, ApplicationProviderUtils.get())
                .create(LiveStreamService::class.java)
        }
    }

    /**
     * The channel value is percent-encoded into {channel}, so a "/" inside it is encoded rather
     * than starting a new path segment.
     */
    @GET(value = video)
    fun liveStream(@Path("channel") channel: String): Observable<PayloadResponse<VideoLiveStreamResponse>>

    /**
     * Each map entry becomes one field in an application/x-www-form-urlencoded body. Retrofit
     * rejects a null key or value in the map when it builds the request.
     */
    @FormUrlEncoded
    @POST(value = views)
    fun totalViews(@FieldMap hashMap: HashMap<String, String>): Observable<PayloadResponse<TotalViewsLiveStreamResponse>>
}
