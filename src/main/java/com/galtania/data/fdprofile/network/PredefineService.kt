/*
 * Declares a suspend Retrofit call for predefined user data that returns the raw Response, so
 * callers can check the HTTP status before reading the payload.
 */
package com.galtania.data.fdprofile.network

import com.galtania.commons.network.base.response.PayloadResponse
import com.galtania.data.fdbr.response.predefine.PredefineResponse
import retrofit2.Response
import retrofit2.http.GET

interface PredefineService {

    @GET(predefined)
    suspend fun getPredefine(): Response<PayloadResponse<PredefineResponse>>

    companion object {
        private const val predefined = "/app/v2/user/predefined"
    }

}
