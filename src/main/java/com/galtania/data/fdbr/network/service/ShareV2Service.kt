/*
 * Posts a ShareUrlRequest to the same share-link path as ShareService.shareContent, but as a
 * suspend call returning the Retrofit Response, so callers can read the status before the body.
 */
package com.galtania.data.fdbr.network.service

import com.galtania.commons.network.base.response.PayloadResponse
import com.galtania.data.fdbr.response.share.ShareUrlResponse
import com.galtania.domain.fdbr.request.share.ShareUrlRequest
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.POST

interface ShareV2Service {
    @POST(SHARE)
    suspend fun getShareUrl(@Body request: ShareUrlRequest? = null): Response<PayloadResponse<ShareUrlResponse>>

    companion object {
        private const val SHARE = "/app/v2/shareurl"
    }
}
