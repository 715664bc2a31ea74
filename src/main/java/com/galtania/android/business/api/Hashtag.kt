/*
 * Hashtag search service whose client is built with its own base URL passed to bridge(), so its
 * relative path resolves against that host rather than the default one.
 */
package com.galtania.android.business.api

import com.galtania.android.application.schema.response.hashtag.Rows
import com.galtania.android.util.network.Networks
import com.galtania.android.util.schema.network.Payload
import io.reactivex.Observable
import retrofit2.http.GET
import retrofit2.http.Query

interface Hashtag {

    companion object {

        private const val hashtags = "/v1/hashtags"

        fun init(): Hashtag {
            return Networks().bridge("http://hashtag.api.example").create(Hashtag::class.java)
        }

    }

    /**
     * Each null argument drops its query parameter, so searchHashtag("a") sends only q.
     */
    @GET(hashtags)
    fun searchHashtag(
        @Query(value = "q") q: String? = null,
        @Query("next_id") next:Int? = null,
        @Query("limit") limit:Int? = null
    ): Observable<Payload<List<Rows>>>

}
