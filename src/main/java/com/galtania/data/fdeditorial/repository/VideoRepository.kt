/*
 * Fetches video lists from VideoService and reports each request's outcome through a new live-data
 * holder that is returned before any result arrives. Each method marks its holder loading,
 * subscribes to the service stream, and sends emissions to isSuccess and failures to isError. The
 * two methods differ in holder type and in whether the response is first converted to
 * PayloadShared.
 */
package com.galtania.data.fdeditorial.repository

import com.galtania.commons.network.base.response.PayloadResponse
import com.galtania.data.fdeditorial.network.VideoService
import com.galtania.domain.fdeditorial.model.video.Video
import com.galtania.domain.utils.FDNMutableLiveData
import com.galtania.commons.helper.FdMutableLiveData
import com.galtania.commons.ext.isError
import com.galtania.domain.utils.isError
import com.galtania.commons.ext.isLoading
import com.galtania.domain.utils.isLoading
import com.galtania.commons.ext.isSuccess
import com.galtania.domain.utils.isSuccess
import com.galtania.domain.utils.mapToErrorData
import com.galtania.domain.utils.mapToMeta
import com.galtania.domain.utils.mapToPagination
import com.galtania.commons.ext.observe
import com.galtania.domainkmp.base.PayloadShared

import java.util.HashMap

class VideoRepository {

    /**
     * When the service is null, both methods skip the request and return a holder that is never
     * updated.
     */
    private val api: VideoService? = VideoService.init()

    fun videos(query: HashMap<String, String>, fromBrand: Boolean?, tag: String?): FdMutableLiveData<List<Video>> {
        val data = FdMutableLiveData<List<Video>>()
        api?.apply {
            data.isLoading()
            // Only an explicit true uses the brand endpoint with the tag; false or null use the
            // general video query.
            if (fromBrand == true) {
                videoFromBrand(tag, query)
                    .observe()
                    ?.subscribe({
                        // A null emission is dropped, so the holder keeps the state it was last
                        // given.
                        it ?: return@subscribe
                        data.isSuccess(it)
                    }, {
                        data.isError(it)
                    })
            } else {
                videos(query)
                    .observe()
                    ?.subscribe({
                        it ?: return@subscribe
                        data.isSuccess(it)
                    }, {
                        data.isError(it)
                    })
            }
        }
        return data
    }

    fun videos(query: HashMap<String, String>): FDNMutableLiveData<List<Video>> {
        val data = FDNMutableLiveData<List<Video>>()
        api?.apply {
            // The loading flag is set here and cleared by the complete and error callbacks chained
            // below, so it is reset on both outcomes.
            data.isLoading(true)
            videos(query)
                .observe()
                ?.map { mapToVideos(it) }
                ?.doOnComplete { data.isLoading(false) }
                ?.doOnError { data.isLoading(false) }
                ?.subscribe({
                    it ?: return@subscribe
                    data.isSuccess(it)
                }, {
                    data.isError(it)
                })
        }
        return data
    }

    /**
     * Converts meta, pagination and each error entry; a null response gives a payload whose fields
     * are all null.
     */
    private fun mapToVideos(response: PayloadResponse<List<Video>>?): PayloadShared<List<Video>> {
        return PayloadShared(
            data = response?.data,
            meta = response?.meta?.mapToMeta(),
            pagination = response?.pagination?.mapToPagination(),
            errorData = response?.errorData?.map { it.mapToErrorData() }
        )
    }
}
