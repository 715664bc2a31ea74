/*
 * Declares one Retrofit call that fetches banners for a placement through Networks().bridge().
 */
package com.galtania.android.business.api

import com.galtania.android.util.network.Networks
import com.galtania.android.util.schema.network.Payload

import io.reactivex.Observable

import retrofit2.http.GET
import retrofit2.http.Query

interface Banner {

    /**
     * Without an argument, the placement query is secondarybanner_homepage. Pass another placement
     * to get the banners for that placement.
     */
    @GET(banner)
    fun banner(
        @Query("placement") place: String = "secondarybanner_homepage"
    ): Observable<Payload<List<com.galtania.android.application.model.banner.Banner>>>

    companion object {
        fun init(): Banner = Networks().bridge().create(Banner::class.java)

        private const val banner = "/app/v1/image/banner"
    }
}
