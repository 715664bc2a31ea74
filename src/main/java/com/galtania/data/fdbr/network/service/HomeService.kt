/*
 * Fetches the homepage section list as an Observable of PayloadResponse.
 */
package com.galtania.data.fdbr.network.service

import com.galtania.commons.network.Networks
import com.galtania.commons.network.base.response.PayloadResponse
import com.galtania.commons.utils.ApplicationProviderUtils
import com.galtania.commons.utils.BuildConfigUtils
import com.galtania.data.fdbr.response.home.HomeSectionResponse

import io.reactivex.Observable

import retrofit2.http.GET

interface HomeService {
    companion object {
        private const val sections = "/app/v1/fdn-homepage"
        /**
         * There is no isV2 switch here, unlike CommentService and FeedService; this service is
         * always built on getBaseUrlV2().
         */
        fun init(): HomeService = Networks.bridge(BuildConfigUtils.getBaseUrlV2(), ApplicationProviderUtils.get()).create(HomeService::class.java)
    }

    @GET(sections)
    fun sections(): Observable<PayloadResponse<List<HomeSectionResponse>>>

}
