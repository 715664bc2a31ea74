/*
 * Builds a Retrofit client on the main base URL for the v1 user brand list, returned as an RxJava
 * Observable.
 */
package com.galtania.data.fdbr.network.service

import com.galtania.commons.network.Networks
import com.galtania.commons.network.base.response.PayloadResponse
import com.galtania.commons.utils.ApplicationProviderUtils
import com.galtania.commons.utils.BuildConfigUtils
import io.reactivex.Observable
import retrofit2.http.GET
import retrofit2.http.Query

interface BrandService {

    companion object {
        private const val brands = "/app/v1/user/brand"

        fun init(): BrandService =
                Networks.bridge(BuildConfigUtils.baseUrl, ApplicationProviderUtils.get())
                        .create(BrandService::class.java)
    }

    @GET(brands)
    fun brands(@Query("top") isTop: Int? = null): Observable<PayloadResponse<List<com.galtania.domain.fdbr.model.brand.Brand>>>
}
