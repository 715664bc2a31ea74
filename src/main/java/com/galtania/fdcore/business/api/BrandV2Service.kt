/*
 * Declares the coroutine-based HTTP calls for brand data: a brand list filtered by type and
 * alphabet, the popular-brand list, and one brand looked up by slug. Each call suspends and
 * returns the raw Response, so callers must check for success before reading the PayloadResponse
 * body.
 */
package com.galtania.fdcore.business.api

import com.galtania.commons.network.base.response.PayloadResponse
import com.galtania.fdcore.application.schema.response.brand.BrandV2Response
import com.galtania.fdcore.application.schema.response.brand.TopBrandResponse
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query

interface BrandV2Service {

    /**
     * Retrofit leaves out a query parameter whose value is null, so when name is omitted only type
     * and alphabet are sent.
     */
    @GET(brandList)
    suspend fun getBrandList(
        @Query("type") type: String,
        @Query("alphabet") alphabet: String,
        @Query("name") name: String? = null
    ): Response<PayloadResponse<List<BrandV2Response>>>

    @GET(topBrandList)
    suspend fun getTopBrandList(
    ): Response<PayloadResponse<List<TopBrandResponse>>>

    @GET(brandDetail)
    suspend fun getBrandDetail(
        @Path("slug") slug: String, @Query("type") type: String
    ): Response<PayloadResponse<BrandV2Response>>

    companion object {
        private const val brandList = "/app/v2/brand"
        private const val topBrandList = "/app/v2/popular/brand"
        private const val brandDetail = "/app/v2/brand/{slug}"
    }
}
