/*
 * Posts a version-check map and returns the raw Retrofit Response that holds the
 * CheckVersionResponse payload.
 */
package com.galtania.data.fdbr.network.service

import com.galtania.commons.network.base.response.PayloadResponse
import com.galtania.data.fdbr.response.checkversion.CheckVersionResponse
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.Headers
import retrofit2.http.POST

interface CheckVersionService {

    companion object {
        private const val checkAppVersion = "/app/v1/app_version_check"
    }

    /**
     * Adds the literal header isNotAuthorizable: true to every request made through this call.
     */
    @Headers("isNotAuthorizable: true")
    @POST(checkAppVersion)
    suspend fun checkAppVersion(@Body request: HashMap<String, Any>): Response<PayloadResponse<CheckVersionResponse>>
}
