/*
 * Fetches the point info content as a PayloadResponse of HowItWorks, with init building the
 * implementation against BuildConfigUtils.baseUrl through Networks.bridge.
 */
package com.galtania.fdcore.business.api

import com.galtania.commons.network.Networks
import com.galtania.commons.network.base.response.PayloadResponse
import com.galtania.commons.utils.ApplicationProviderUtils
import com.galtania.commons.utils.BuildConfigUtils
import com.galtania.domain.fdauth.model.beautypoint.HowItWorks
import io.reactivex.Observable
import retrofit2.http.GET

interface BeautyPointService {

    @GET(info)
    fun beautypoint(): Observable<PayloadResponse<HowItWorks>>

    companion object {
        // This is the only path here, and its leading slash makes it resolve from the host root.
        private const val info = "/app/v1/point/info"
        fun init(): BeautyPointService{
            return Networks.bridge(
                BuildConfigUtils.baseUrl,
                ApplicationProviderUtils.get()
            ).create(BeautyPointService::class.java)
        }
    }
}
