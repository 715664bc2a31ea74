/*
 * Lists brands from the user brand path, optionally filtered by the top query parameter, and init
 * builds the implementation through Networks.bridge.
 */
package com.galtania.fdcore.business.api

import com.galtania.commons.network.Networks
import com.galtania.commons.network.base.response.PayloadResponse
import com.galtania.commons.utils.ApplicationProviderUtils
import com.galtania.commons.utils.BuildConfigUtils
import com.galtania.domain.fdbr.model.brand.Brand
import io.reactivex.Observable
import retrofit2.http.GET
import retrofit2.http.Query

interface BrandService {

    /**
     * isTop is an Int, not a Boolean; when it is left null, Retrofit drops the top parameter and
     * the request has no query string.
     */
    @GET(brands)
    fun brands(
        @Query("top") isTop: Int? = null
    ): Observable<PayloadResponse<List<Brand>>>

    companion object {
        private const val brands = "/app/v1/user/brand"

        fun init(): BrandService {
            return Networks.bridge(BuildConfigUtils.baseUrl, ApplicationProviderUtils.get())
                .create(BrandService::class.java)
        }
    }
}
