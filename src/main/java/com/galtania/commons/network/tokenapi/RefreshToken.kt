/*
 * Builds the Retrofit service that asks the server for a new token in exchange for a refresh
 * token. Each initFDBR call creates a new OkHttp client and Retrofit instance against the v2 base
 * URL, and Gson converts the bodies both ways. Nothing is sent until the caller executes or
 * enqueues the returned Call.
 */
package com.galtania.commons.network.tokenapi

import com.galtania.commons.network.base.request.TokenReq
import com.galtania.commons.network.base.response.PayloadResponse
import com.galtania.commons.network.base.response.TokenRes
import com.galtania.commons.network.interceptor.HeaderInterceptor
import com.galtania.commons.utils.ApplicationProviderUtils
import com.galtania.commons.utils.BuildConfigUtils
import okhttp3.OkHttpClient
import retrofit2.Call
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import retrofit2.http.Body
import retrofit2.http.POST

/**
 * The blocking refresh-token call of RefreshTokenInterceptor. Its client carries the common headers
 * but not the interceptor itself, so a refresh never triggers another refresh.
 */
object RefreshToken {

    interface Service {
        /**
         * The leading slash makes Retrofit resolve this path against the host of the base URL,
         * dropping any path the base URL carries.
         */
        @POST("/fdn-sso-v3/v1/authorization/refresh-token")
        fun refreshTokenFDBR(@Body body: TokenReq): Call<PayloadResponse<TokenRes>>
    }

    /**
     * Nothing is kept between calls, so every call builds a new client and service.
     */
    fun initFDBR(): Service = Retrofit.Builder()
        .baseUrl(BuildConfigUtils.getBaseUrlV2())
        .addConverterFactory(GsonConverterFactory.create())
        .client(
            OkHttpClient.Builder()
                .addInterceptor(HeaderInterceptor(ApplicationProviderUtils.get()))
                .build()
        )
        .build()
        .create(Service::class.java)
}
