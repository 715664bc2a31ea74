/*
 * Declares a Retrofit suspend endpoint that posts a token request and returns the raw Response, so
 * callers check the HTTP status before reading the payload.
 */
package com.galtania.data.fdauth.network

import com.galtania.commons.network.base.request.TokenReq
import com.galtania.commons.network.base.response.PayloadResponse
import com.galtania.data.fdauth.network.response.auth.TokenResponse
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.POST

interface RefreshTokenService {

    companion object {
        private const val newToken = "/fdn-sso-v3/v1/authorization/refresh-token"
    }

    @POST(newToken)
    suspend fun refreshTokenFDBR(
        @Body body: TokenReq,
    ): Response<PayloadResponse<TokenResponse>>
}
