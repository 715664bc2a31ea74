/*
 * Declares the share-link endpoints as a Retrofit interface, each returning an Observable of a
 * Payload. Two of the calls post requests to create links, and the third reads one back by its
 * code.
 */
package com.galtania.android.business.api

import com.galtania.android.application.model.share.ShareRequest
import com.galtania.android.application.model.share.ShareRequestContent
import com.galtania.android.application.schema.response.share.ShareContentRes
import com.galtania.android.util.network.Networks
import com.galtania.android.util.schema.network.Payload
import io.reactivex.Observable
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path

interface Share {

    /**
     * share posts to the v1 path and shareContent to the v2 path, with different request and
     * response types; the model is fully qualified because Share names this interface.
     */
    @POST(share)
    fun share(@Body request: ShareRequest? = null): Observable<Payload<com.galtania.android.application.model.share.Share>>

    @POST(shareContent)
    fun shareContent(@Body request: ShareRequestContent? = null): Observable<Payload<ShareContentRes>>

    /**
     * The result is parsed into the same ShareContentRes type that shareContent returns.
     */
    @GET(shareContentDetail)
    fun detailShare(@Path("code") code: String? = null): Observable<Payload<ShareContentRes>>

    companion object {
        private const val share = "/app/v1/shareurl"
        private const val shareContent = "/app/v2/shareurl"
        private const val shareContentDetail = "/app/v2/shareurl/{code}"
        fun init(): Share = Networks().bridge().create(Share::class.java)
    }
}
