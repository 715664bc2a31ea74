/*
 * Fetches banner lists from one path on the main base URL. A caller can filter either by a single
 * placement value or by an arbitrary map of query parameters.
 */
package com.galtania.data.fdbr.network.service

import com.galtania.commons.network.Networks
import com.galtania.commons.network.base.response.PayloadResponse
import com.galtania.commons.utils.ApplicationProviderUtils
import com.galtania.commons.utils.BuildConfigUtils
import io.reactivex.Observable
import retrofit2.http.GET
import retrofit2.http.Query
import retrofit2.http.QueryMap
import java.util.HashMap

interface BannerService {

    companion object {
        private const val banner = "/app/v1/image/banner"

        fun init(): BannerService =
                Networks.bridge(BuildConfigUtils.baseUrl, ApplicationProviderUtils.get())
                        .create(BannerService::class.java)
    }

    @GET(banner)
    fun banner(@Query("placement") placement: String? = "main_page"): Observable<PayloadResponse<List<com.galtania.domain.fdbr.Banner>>>

    @GET(banner)
    fun banners(@QueryMap query: HashMap<String, String>? = HashMap()): Observable<PayloadResponse<List<com.galtania.domain.fdbr.Banner>>>
}
