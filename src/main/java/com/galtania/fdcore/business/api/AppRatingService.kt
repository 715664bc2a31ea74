/*
 * Declares the one request that fetches the app rating configuration as a PayloadResponse around
 * ParentConfig, and the companion's init builds the implementation.
 */
package com.galtania.fdcore.business.api

import com.galtania.commons.network.Networks
import com.galtania.commons.network.base.response.PayloadResponse
import com.galtania.commons.utils.ApplicationProviderUtils
import com.galtania.commons.utils.BuildConfigUtils
import com.galtania.fdcore.application.model.apprating.ParentConfig
import io.reactivex.Observable
import retrofit2.http.GET

interface AppRatingService {

    @GET(config)
    fun ratingConfig(): Observable<PayloadResponse<ParentConfig>>


    companion object {
        private const val config = "/config/global"

        // Unlike the other services in this package, this one is built on
        // BuildConfigUtils.baseUrlConfig instead of baseUrl, so its host follows that setting.
        fun init(): AppRatingService {
            return Networks.bridge(
                BuildConfigUtils.baseUrlConfig,
                ApplicationProviderUtils.get()
            ).create(AppRatingService::class.java)
        }
    }
}
