/*
 * Builds video lists as live data: each call creates a fresh holder, marks it loading, starts an
 * Rx request through the VideoService client and posts either the response or the error into the
 * holder when the request answers. The holder is returned at once, before any result arrives, so
 * callers must observe it rather than read its value right away.
 */
package com.galtania.fdcore.business.repository

import com.galtania.commons.ext.isError
import com.galtania.commons.ext.isLoading
import com.galtania.commons.ext.isSuccess
import com.galtania.commons.ext.observe
import com.galtania.commons.helper.FDNMutableLiveData
import com.galtania.commons.helper.FdMutableLiveData
import com.galtania.domain.fdeditorial.model.video.Video
import com.galtania.fdcore.business.api.VideoService

class VideoRepository {
    private val api = VideoService.init()

    // VideoFromBrand or AllVideo  =>
    fun videos(
        query: HashMap<String, String>,
        fromBrand: Boolean?,
        tag: String?
    ): FdMutableLiveData<List<Video>> {
        val data = FdMutableLiveData<List<Video>>()

        // When the client is null, no request starts and the holder is returned with no state set.
        api?.let { api ->
            data.isLoading()

            // Only an explicit true picks the brand endpoint with tag; false and null both use the
            // plain list.
            if (fromBrand == true)
                api.videoFromBrand(tag, query).observe()?.subscribe({ response ->
                    response?.let { data.isSuccess(it) }
                }) { data.isError(it) }
            else
                api.videos(query).observe()?.subscribe({ response ->
                    response?.let { data.isSuccess(it) }
                }) { data.isError(it) }
        }

        return data
    }

    /**
     * Same plain list request, but the loading flag is set true first and reset to false on
     * completion or error.
     */
    fun videos(query: HashMap<String, String>): FDNMutableLiveData<List<Video>> {
        val data = FDNMutableLiveData<List<Video>>()

        api?.let { api ->
            data.isLoading(true)

            api.videos(query).observe()
                ?.doOnComplete { data.isLoading(false) }
                ?.doOnError { data.isLoading(false) }
                ?.subscribe({ response ->
                    response?.let { data.isSuccess(it) }
                }) {
                    data.isError(it)
                }
        }

        return data
    }

}
