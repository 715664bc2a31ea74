/*
 * Fetches image banners from one endpoint in two ways, either with a single placement filter or
 * with any set of query parameters, and init builds the implementation through Networks.bridge.
 */
package com.galtania.fdcore.business.api

import com.galtania.commons.network.Networks
import com.galtania.commons.network.base.response.PayloadResponse
import com.galtania.commons.utils.ApplicationProviderUtils
import com.galtania.commons.utils.BuildConfigUtils
import com.galtania.domain.fdbr.Banner
import io.reactivex.Observable
import java.util.HashMap
import retrofit2.http.GET
import retrofit2.http.Query
import retrofit2.http.QueryMap

interface BannerService {

    /**
     * Called without an argument, this request carries placement=main_page, while banners with its
     * default empty map sends no query parameters at all.
     */
    @GET(banner)
    fun banner(
        @Query("placement") placement: String = "main_page"
    ): Observable<PayloadResponse<List<Banner>>>

    /**
     * @param query optional query parameters added to the request.
     * */
    @GET(banner)
    fun banners(@QueryMap query: HashMap<String, String>? = HashMap()): Observable<PayloadResponse<List<Banner>>>

    companion object {
        private const val banner = "/app/v1/image/banner"

        fun init(): BannerService {
            return Networks.bridge(BuildConfigUtils.baseUrl, ApplicationProviderUtils.get())
                .create(BannerService::class.java)
        }
    }
}
