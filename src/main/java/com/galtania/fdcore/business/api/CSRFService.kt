/*
 * Fetches CSRF tokens as RxJava Observables from two endpoints, each taking an optional source
 * query value. The companion's init builds the implementation through Networks.bridge against the
 * V2 base URL instead of the plain base URL.
 */
package com.galtania.fdcore.business.api

import com.galtania.commons.ext.emptyString
import com.galtania.commons.network.Networks
import com.galtania.commons.network.base.csrf.CSRFResponse
import com.galtania.commons.network.base.response.PayloadResponse
import com.galtania.commons.utils.ApplicationProviderUtils
import com.galtania.commons.utils.BuildConfigUtils
import io.reactivex.Observable
import retrofit2.http.GET
import retrofit2.http.Query

interface CSRFService {

    @GET(token)
    fun getToken(@Query("source") source: String = emptyString()): Observable<PayloadResponse<CSRFResponse>>

    @GET(tokenV2)
    fun getSecretTokenV2(@Query("source") source: String = emptyString()): Observable<PayloadResponse<CSRFResponse>>

    /**
     * The paths are const because annotation arguments must be compile-time constants.
     */
    companion object {
        private const val token = "/app/v1/csrf"
        private const val tokenV2 = "/app/v1/csrf-token"
        fun init(): CSRFService {
            return Networks.bridge(BuildConfigUtils.getBaseUrlV2(), ApplicationProviderUtils.get())
                .create(CSRFService::class.java)
        }
    }
}
