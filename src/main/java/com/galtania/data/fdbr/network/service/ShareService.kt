/*
 * Creates share links and reads them back by code through RxJava Observables that emit only the
 * decoded PayloadResponse body, so status codes are not visible to callers. init builds the
 * instance from Networks.bridge with the build's base URL and application object; ShareV2Service
 * offers the same POST as a suspend call.
 */
package com.galtania.data.fdbr.network.service

import com.galtania.commons.network.Networks
import com.galtania.commons.network.base.response.PayloadResponse
import com.galtania.commons.utils.ApplicationProviderUtils
import com.galtania.commons.utils.BuildConfigUtils
import com.galtania.data.fdbr.response.share.ShareUrlResponse
import com.galtania.domain.fdbr.request.share.ShareUrlRequest
import io.reactivex.Observable
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path

interface ShareService {
    @POST(shareContent)
    fun shareContent(@Body request: ShareUrlRequest? = null): Observable<PayloadResponse<ShareUrlResponse>>

    @GET(shareContentDetail)
    fun detailShare(@Path(value = "code") code: String? = null): Observable<PayloadResponse<ShareUrlResponse>>

    companion object {
        private const val shareContent = "/app/v2/shareurl"
        // The {code} placeholder is filled from the code argument of detailShare, URL-encoded by
        // Retrofit.
        private const val shareContentDetail = "/app/v2/shareurl/{code}"

        fun init(): ShareService {
            return Networks.bridge(
                BuildConfigUtils.baseUrl,
                ApplicationProviderUtils.get()
            ).create(ShareService::class.java)
        }
    }
}
