/*
 * Declares the Retrofit endpoints for video lists and videos by tag, and init() builds them
 * through Networks.bridge with the build's base URL. The two list calls deserialize straight into
 * the domain Video model and return Observables. getVideosByTag is a suspend call that returns the
 * raw Response of VideoResponse items.
 */
package com.galtania.data.fdeditorial.network

import com.galtania.commons.network.Networks
import com.galtania.commons.network.base.response.PayloadResponse
import com.galtania.commons.utils.ApplicationProviderUtils
import com.galtania.commons.utils.BuildConfigUtils
import com.galtania.data.fdeditorial.response.video.VideoResponse
import com.galtania.domain.fdeditorial.model.video.Video

import io.reactivex.Observable

import java.util.HashMap

import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query
import retrofit2.http.QueryMap

interface VideoService {

    companion object {
        private const val videos = "/app/v1/discover/video"
        private const val videoFromBrand = "/app/v1/blog/video"
        private const val videosByTag = "/app/v1/blog/video/tag/{tag}"

        fun init(): VideoService = Networks.bridge(
            BuildConfigUtils.baseUrl,
            ApplicationProviderUtils.get()
        ).create(VideoService::class.java)
    }

    @GET(videos)
    fun videos(
        @QueryMap query: HashMap<String, String>? = null
    ): Observable<PayloadResponse<List<Video>>>

    /**
     * The search query takes its value from the tag argument. If the map also holds a search key,
     * Retrofit appends both values instead of replacing one.
     */
    @GET(videoFromBrand)
    fun videoFromBrand(
            @Query("search") tag: String? = null,
            @QueryMap query: HashMap<String, String>? = null
    ): Observable<PayloadResponse<List<Video>>>

    @GET(videosByTag)
    suspend fun getVideosByTag(
            @Path("tag") tag: String
    ): Response<PayloadResponse<List<VideoResponse>>>
}
