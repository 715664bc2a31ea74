/*
 * Declares RxJava Retrofit calls that fetch video lists, either from the discover route or from
 * the blog route filtered by a search term. init() builds the service the same way UserService
 * does.
 */
package com.galtania.fdcore.business.api

import com.galtania.commons.network.Networks
import com.galtania.commons.network.base.response.PayloadResponse
import com.galtania.commons.utils.ApplicationProviderUtils
import com.galtania.commons.utils.BuildConfigUtils
import com.galtania.domain.fdeditorial.model.video.Video

import io.reactivex.Observable

import retrofit2.http.GET
import retrofit2.http.Query
import retrofit2.http.QueryMap

interface VideoService {

    @GET(videos)
    fun videos(@QueryMap query: HashMap<String, String>? = null): Observable<PayloadResponse<List<Video>>>

    /**
     * tag is sent as the search parameter and dropped when it is null. The map's entries are added
     * as further query parameters.
     */
    @GET(videoFromBrand)
    fun videoFromBrand(@Query("search") tag: String? = null, @QueryMap query: HashMap<String, String>? = null): Observable<PayloadResponse<List<Video>>>

    companion object {

        fun init(): VideoService = Networks.bridge(BuildConfigUtils.baseUrl, ApplicationProviderUtils.get()).create(VideoService::class.java)

        private const val videos = "/app/v1/discover/video"
        private const val videoFromBrand = "/app/v1/blog/video"
    }

}
