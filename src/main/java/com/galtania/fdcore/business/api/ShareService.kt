/*
 * Creates shareable URLs and looks them up again: shareContent posts a ShareUrlRequest,
 * detailShare fetches by code, and both decode into ShareUrlResponse. Calls are RxJava Observables
 * sent on subscription, and init() binds the interface to BuildConfigUtils.baseUrl.
 */
package com.galtania.fdcore.business.api

import com.galtania.commons.network.Networks
import com.galtania.commons.network.base.response.PayloadResponse
import com.galtania.commons.utils.ApplicationProviderUtils
import com.galtania.commons.utils.BuildConfigUtils
import com.galtania.fdcore.application.schema.request.share.ShareUrlRequest
import com.galtania.data.fdbr.response.share.ShareUrlResponse
import io.reactivex.Observable
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path

interface ShareService {

    @POST(shareContent)
    fun shareContent(
        @Body request: ShareUrlRequest? = null
    ): Observable<PayloadResponse<ShareUrlResponse>>

    /**
     * The code is URL-encoded into the path, so detailShare("a/b") requests /app/v2/shareurl/a%2Fb
     * rather than a deeper path.
     */
    @GET(shareContentDetail)
    fun detailShare(
        @Path("code") code: String? = null
    ): Observable<PayloadResponse<ShareUrlResponse>>

    companion object {
        private const val shareContent = "/app/v2/shareurl"
        private const val shareContentDetail = "/app/v2/shareurl/{code}"

        fun init(): ShareService {
            return Networks.bridge(
                baseUrl = BuildConfigUtils.baseUrl,
                context = ApplicationProviderUtils.get()
            ).create(ShareService::class.java)
        }
    }
}
