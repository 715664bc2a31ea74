/*
 * Exposes one shade-list endpoint in two forms, an RxJava Observable and a coroutine Response.
 * Both hit the same path with an optional category filter, and init() creates the client on
 * BuildConfigUtils.baseUrl.
 */
package com.galtania.fdcore.business.api

import com.galtania.commons.network.Networks
import com.galtania.commons.network.base.response.PayloadResponse
import com.galtania.commons.utils.ApplicationProviderUtils
import com.galtania.commons.utils.BuildConfigUtils
import com.galtania.fdcore.application.entity.Shade
import io.reactivex.Observable
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Query

interface ShadeService {

    /**
     * A null categoryId omits the parameter, while shades(3) requests
     * /app/v1/user/product/cat_shade?cat_id=3.
     */
    @GET(shades)
    fun shades(
        @Query("cat_id") categoryId: Int? = null
    ): Observable<PayloadResponse<List<Shade>>>

    @GET(shades)
    suspend fun getShades(
        @Query("cat_id") categoryId: Int? = null
    ): Response<PayloadResponse<List<Shade>>>

    companion object {
        private const val shades = "/app/v1/user/product/cat_shade"

        fun init(): ShadeService {
            return Networks.bridge(
                baseUrl = BuildConfigUtils.baseUrl,
                context = ApplicationProviderUtils.get()
            ).create(ShadeService::class.java)
        }
    }
}
