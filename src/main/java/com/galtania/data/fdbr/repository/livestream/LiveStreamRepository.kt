/*
 * Fetches live-stream data through a service and returns live-data holders right away, filling
 * them later from RxJava subscriptions. Each method builds its own holder and subscribes through
 * the observe extension. On success it maps the typed response body to a core model, or posts a
 * default payload when the body has another type. Failures reach the holder through isError.
 */
package com.galtania.data.fdbr.repository.livestream

import com.galtania.commons.network.base.response.PayloadResponse
import com.galtania.data.fdbr.network.service.LiveStreamService
import com.galtania.data.fdbr.response.livestream.TotalViewsLiveStreamResponse
import com.galtania.data.fdbr.response.livestream.mapToTotalViewsLiveStream
import com.galtania.data.fdbr.response.livestream.VideoLiveStreamResponse
import com.galtania.data.fdbr.response.livestream.mapToVideoLiveStream
import com.galtania.fdcore.application.model.livestream.TotalViewsLiveStream
import com.galtania.fdcore.application.model.livestream.VideoLiveStream
import com.galtania.commons.helper.FdMutableLiveData
import com.galtania.commons.ext.isError
import com.galtania.commons.ext.isSuccess
import com.galtania.commons.ext.observe

class LiveStreamRepository {

    /**
     * When init yields null, both methods return a holder that never receives a value.
     */
    private val api: LiveStreamService? = LiveStreamService.init()

    fun videoLiveStream(
        channel: String
    ): FdMutableLiveData<VideoLiveStream> {
        val stream = FdMutableLiveData<VideoLiveStream>()
        api?.liveStream(channel)
            ?.observe()
            ?.subscribe({
                // A null emission posts nothing. If data is not a VideoLiveStreamResponse, a
                // payload with the response meta and a VideoLiveStream holding only the requested
                // channel is posted instead, so observers still learn which channel was asked for.
                it?.let { response ->
                    stream.isSuccess(
                        ((response.data as? VideoLiveStreamResponse)?.mapToVideoLiveStream(
                            response.meta,
                            channel
                        ) ?: PayloadResponse(
                            meta = response.meta,
                            data = VideoLiveStream(
                                channel = channel
                            )
                        ))
                    )
                }
            }, {
                stream.isError(it)
            })
        return stream
    }

    fun totalViewsLiveStream(
        deviceId: String, event: String
    ): FdMutableLiveData<TotalViewsLiveStream> {
        val stream = FdMutableLiveData<TotalViewsLiveStream>()
        // Only deviceId and event vary per call; every other entry is fixed for all requests.
        api?.totalViews(
            hashMapOf(
                "user" to deviceId,
                "chanel" to "Sample Media Network",
                "domain" to "sample-media.example",
                "domain2" to "",
                "event" to event
            )
        )
            ?.observe()
            ?.subscribe({
                // A body of another type falls back to an empty PayloadResponse, so the response
                // meta is dropped as well.
                it?.let { response ->
                    stream.isSuccess(
                        ((response.data as? TotalViewsLiveStreamResponse)?.mapToTotalViewsLiveStream(
                            response.meta,
                            event
                        ) ?: PayloadResponse())
                    )
                }
            }, {
                stream.isError(it)
            })
        return stream
    }
}
