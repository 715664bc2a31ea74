/*
 * Requests a CSRF token as a suspend call on the csrf-token path, returning the raw Retrofit
 * Response so the caller checks the status and body.
 */
package com.galtania.data.fdbr.network.service

import com.galtania.commons.ext.emptyString
import com.galtania.commons.network.base.csrf.CSRFResponse
import com.galtania.commons.network.base.response.PayloadResponse
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Query

interface CSRFV2Service {

    companion object {
        private const val tokenV2 = "/app/v1/csrf-token"
    }

    @GET(tokenV2)
    suspend fun getCSRFToken(@Query("source") source: String = emptyString()): Response<PayloadResponse<CSRFResponse>>
}
