/*
 * Defines one GET search for hashtags against BuildConfigUtils.baseUrlHashtag, returning a list of
 * Rows.
 */
package com.galtania.fdcore.business.api

import com.galtania.commons.network.Networks
import com.galtania.commons.network.base.response.PayloadResponse
import com.galtania.commons.utils.ApplicationProviderUtils
import com.galtania.commons.utils.BuildConfigUtils
import com.galtania.fdcore.application.schema.response.hashtag.Rows
import io.reactivex.Observable
import retrofit2.http.GET
import retrofit2.http.Query

interface HashtagService {

    companion object {

        private const val hashtags = "/v1/hashtags"

        fun init(): HashtagService {
            return Networks.bridge(BuildConfigUtils.baseUrlHashtag, ApplicationProviderUtils.get())
                .create(HashtagService::class.java)
        }
    }

    /**
     * Retrofit leaves out any query parameter whose value is null. For example, searchHashtag(q =
     * "cake") requests "/v1/hashtags?q=cake", and searchHashtag() requests the bare path.
     */
    @GET(hashtags)
    fun searchHashtag(
        @Query("q") q: String? = null,
        @Query("next_id") nextId: Int? = null,
        @Query("limit") limit: Int? = null
    ): Observable<PayloadResponse<List<Rows>>>
}
