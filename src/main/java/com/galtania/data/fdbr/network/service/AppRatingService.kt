/*
 * Builds a Retrofit client on the config base URL and exposes one GET for the global rating
 * configuration, returned as an RxJava Observable.
 */
package com.galtania.data.fdbr.network.service

import com.galtania.commons.network.Networks
import com.galtania.commons.network.base.response.PayloadResponse
import com.galtania.commons.utils.ApplicationProviderUtils
import com.galtania.commons.utils.BuildConfigUtils
import com.galtania.fdcore.application.model.apprating.ParentConfig
import io.reactivex.Observable
import retrofit2.http.GET

interface AppRatingService {

    companion object {
        /**
         * The leading slash resolves against the host root of baseUrlConfig, which drops any path
         * the base URL carries.
         */
        private const val config = "/config/global"

        fun init(): AppRatingService =
            Networks.bridge(
                BuildConfigUtils.baseUrlConfig,
                ApplicationProviderUtils.get()
            )
                .create(AppRatingService::class.java)
    }

    @GET(config)
    fun ratingConfig(): Observable<PayloadResponse<ParentConfig>>
}
