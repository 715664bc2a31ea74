/*
 * Declares the single Retrofit call that fetches HowItWorks beauty point info as an RxJava
 * Observable. init builds the client from the default base URL and the application context.
 */
package com.galtania.data.fdprofile.network

import com.galtania.commons.network.Networks
import com.galtania.commons.network.base.response.PayloadResponse
import com.galtania.commons.utils.ApplicationProviderUtils
import com.galtania.commons.utils.BuildConfigUtils
import com.galtania.domain.fdauth.model.beautypoint.HowItWorks
import io.reactivex.Observable
import retrofit2.http.GET

interface BeautyPointService {

    /**
     * The path begins with a slash, so Retrofit resolves it against the host and drops any path
     * part of the base URL.
     */
    @GET(info)
    fun beautypoint(): Observable<PayloadResponse<HowItWorks>>

    companion object {
        private const val info = "/app/v1/point/info"

        fun init(): BeautyPointService {
            return Networks.bridge(
                baseUrl = BuildConfigUtils.baseUrl, context = ApplicationProviderUtils.get()
            ).create(BeautyPointService::class.java)
        }
    }
}
