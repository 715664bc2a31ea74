/*
 * Suspend variant of the CSRF token request: it hits the same path as CSRFService.getSecretTokenV2
 * but returns a Retrofit Response that the caller must check for success.
 */
package com.galtania.fdcore.business.api

import com.galtania.commons.ext.emptyString
import com.galtania.commons.network.base.csrf.CSRFResponse
import com.galtania.commons.network.base.response.PayloadResponse
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Query

interface CSRFV2Service {
    @GET(tokenV2)
    suspend fun getCSRFToken(@Query("source") source: String = emptyString(),): Response<PayloadResponse<CSRFResponse>>

    companion object {
        private const val tokenV2 = "/app/v1/csrf-token"
    }
}
