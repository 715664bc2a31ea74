/*
 * Fetches live-stream widget video data for a channel and posts view counters, both against
 * BuildConfigUtils.baseUrlEvent. liveStream puts the channel string into the path, and totalViews
 * sends form fields.
 */
package com.galtania.data.fdbr.network.service

import com.galtania.commons.network.Networks
import com.galtania.commons.network.base.response.PayloadResponse
import com.galtania.commons.utils.ApplicationProviderUtils
import com.galtania.commons.utils.BuildConfigUtils
import com.galtania.data.fdbr.response.livestream.TotalViewsLiveStreamResponse
import com.galtania.data.fdbr.response.livestream.VideoLiveStreamResponse

import io.reactivex.Observable

import java.util.HashMap

import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path

interface LiveStreamService {
    companion object {
        private const val video = "/app/v1/livestream/widget-video/channel/{channel}"
        private const val views = "/app/v1/livestream/counter-video"
        fun init(): LiveStreamService = Networks.bridge(BuildConfigUtils.baseUrlEvent, ApplicationProviderUtils.get())
            .create(LiveStreamService::class.java)
    }

    @GET(video)
    fun liveStream(@Path("channel") channel: String): Observable<PayloadResponse<VideoLiveStreamResponse>>

    @FormUrlEncoded
    @POST(views)
    fun totalViews(@FieldMap hashMap: HashMap<String, String>): Observable<PayloadResponse<TotalViewsLiveStreamResponse>>
}
