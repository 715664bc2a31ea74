/*
 * Builds a Retrofit client on the base URL from getBaseUrlV2 and offers two GET calls for a CSRF
 * token. The two calls differ only in path, and each takes a source query and returns an RxJava
 * Observable.
 */
package com.galtania.data.fdbr.network.service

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

    companion object {

        private const val token = "/app/v1/csrf"
        /**
         * CSRFV2Service declares the same path but returns a suspend Response instead.
         */
        private const val tokenV2 = "/app/v1/csrf-token"

        /**
         * Each call runs Networks.bridge and create again.
         */
        fun init(): CSRFService =
                Networks.bridge(
                        BuildConfigUtils.getBaseUrlV2(),
                        ApplicationProviderUtils.get()
                ).create(CSRFService::class.java)
    }

    @GET(tokenV2)
    fun getSecretTokenV2(@Query("source") source: String = emptyString()): Observable<PayloadResponse<CSRFResponse>>

    @GET(token)
    fun getToken(@Query("source") source: String = emptyString()): Observable<PayloadResponse<CSRFResponse>>
}
