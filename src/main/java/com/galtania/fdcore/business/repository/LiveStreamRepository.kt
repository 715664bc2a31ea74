/*
 * Fetches live stream details and view counts from the live stream service. Each result is
 * published through a new live data object that is returned before the request finishes. Both
 * methods map a non-null response's data into a model and post isError on failure, and neither
 * posts a loading state.
 */
package com.galtania.fdcore.business.repository

import com.galtania.commons.ext.isError
import com.galtania.commons.ext.isSuccess
import com.galtania.commons.ext.observe
import com.galtania.commons.helper.FdMutableLiveData
import com.galtania.commons.network.base.response.PayloadResponse
import com.galtania.fdcore.application.model.livestream.TotalViewsLiveStream
import com.galtania.fdcore.application.model.livestream.VideoLiveStream
import com.galtania.fdcore.application.model.livestream.mapToTotalViewsLiveStream
import com.galtania.fdcore.application.model.livestream.mapToVideoLiveStream
import com.galtania.fdcore.business.api.LiveStreamService

open class LiveStreamRepository() {
    /**
     * If init yields null, both methods return live data that never receives a value.
     */
    private val api: LiveStreamService? = LiveStreamService.init()

    open fun videoLiveStream(channel: String): FdMutableLiveData<VideoLiveStream> {
        val result = FdMutableLiveData<VideoLiveStream>()

        // A null response posts nothing. A response without data still posts success: a
        // placeholder whose channel is the requested channel, with the original meta kept.
        api?.liveStream(channel)
            ?.observe()
            ?.subscribe({ videoLiveStream ->

                videoLiveStream?.let { response ->
                    result.isSuccess(
                        response.data?.mapToVideoLiveStream(response.meta, channel = channel)
                            ?: PayloadResponse<VideoLiveStream>(
                                meta = response.meta,
                                data = VideoLiveStream(channel = channel)
                            )
                    )
                }
            }) {
                result.isError(it)
            }

        return result
    }

    open fun totalViewsLiveStream(deviceId: String, event: String): FdMutableLiveData<TotalViewsLiveStream> {
        val result = FdMutableLiveData<TotalViewsLiveStream>()

        // The request parameters mix the caller's device id and event with fixed channel and
        // domain values, and the keys are sent exactly as written.
        val param = hashMapOf(
            "user" to deviceId,
            "chanel" to "Sample Media Group",
            "domain" to "media.example",
            "domain2" to "",
            "event" to event
        )

        // Unlike videoLiveStream, a response without data posts an empty PayloadResponse, so the
        // service's meta is not passed on. A null response posts nothing.
        api?.totalViews(param)
            ?.observe()
            ?.subscribe({ totalViews ->

                totalViews?.let { response ->
                    result.isSuccess(
                        response.data?.mapToTotalViewsLiveStream(response.meta, event)
                            ?: PayloadResponse<TotalViewsLiveStream>()
                    )
                }
            }) {
                result.isError(it)
            }

        return result
    }
}
