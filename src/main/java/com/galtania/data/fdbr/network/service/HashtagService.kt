/*
 * Searches hashtags on BuildConfigUtils.baseUrlHashtag, a base URL separate from the other
 * services here; init passes that URL and the application context to Networks.bridge.
 */
package com.galtania.data.fdbr.network.service

import com.galtania.commons.network.Networks
import com.galtania.commons.network.base.response.PayloadResponse
import com.galtania.commons.utils.ApplicationProviderUtils
import com.galtania.commons.utils.BuildConfigUtils
import com.galtania.data.fdbr.response.feed.Rows

import io.reactivex.Observable

import retrofit2.http.GET
import retrofit2.http.Query

interface HashtagService {
    companion object {
        private const val hashtags = "/v1/hashtags"
        fun init(): HashtagService = Networks.bridge(BuildConfigUtils.baseUrlHashtag, ApplicationProviderUtils.get()).create(HashtagService::class.java)
    }

    /**
     * All three parameters default to null, and Retrofit omits null query values, so a bare call
     * sends /v1/hashtags with no query string.
     */
    @GET(hashtags)
    fun searchHashtag(
        @Query("q") q: String? = null,
        @Query("next_id") nextId: Int? = null,
        @Query("limit") limit: Int? = null
    ): Observable<PayloadResponse<List<Rows>>>

}
