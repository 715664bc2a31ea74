/*
 * Declares the Retrofit service for a paged video list. init() builds it from the Networks bridge,
 * and page and limit are left out of the URL when null.
 */
package com.galtania.android.business.api

import com.galtania.android.util.network.Networks
import com.galtania.android.util.schema.network.Payload

import io.reactivex.Observable

import retrofit2.http.GET
import retrofit2.http.Query

interface Video{

    companion object{
        private const val videos="/app/v1/discover/video"

        fun init(): Video{
            return Networks().bridge().create(Video::class.java)
        }
    }

    @GET(value = videos)
    fun videos(
        @Query("page") page:Int? = null,
        @Query("limit") limit: Int? = null
    ): Observable<Payload<List<com.galtania.android.application.entity.Video>>>

}
