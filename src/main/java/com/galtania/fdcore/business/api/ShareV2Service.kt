/*
 * Coroutine counterpart of ShareService.shareContent. It posts the same request to the same
 * /app/v2/shareurl path but returns a raw Response, so the caller checks the HTTP status before
 * using the body.
 */
package com.galtania.fdcore.business.api

import com.galtania.commons.network.base.response.PayloadResponse
import com.galtania.fdcore.application.schema.request.share.ShareUrlRequest
import com.galtania.data.fdbr.response.share.ShareUrlResponse
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.POST

interface ShareV2Service {

    @POST(SHARE)
    suspend fun getShareUrl(
        @Body request: ShareUrlRequest? = null
    ): Response<PayloadResponse<ShareUrlResponse>>

    companion object {
        private const val SHARE = "/app/v2/shareurl"
    }
}
