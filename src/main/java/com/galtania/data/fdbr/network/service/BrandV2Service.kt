/*
 * Declares the v2 brand endpoints as suspend calls that return raw Retrofit Responses, so callers
 * such as BrandRemoteDataSource check the status and body themselves. Unlike the v1 services, no
 * factory is declared here.
 */
package com.galtania.data.fdbr.network.service

import com.galtania.commons.network.base.response.PayloadResponse
import com.galtania.data.fdbr.response.brand.BrandV2Response
import com.galtania.data.fdbr.response.brand.TopBrandResponse
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query

interface BrandV2Service {

    @GET(brandDetail)
    suspend fun getBrandDetail(
        @Path("slug") slug: String,
        @Query("type") type: String,
    ): Response<PayloadResponse<BrandV2Response>>

    @GET(brandList)
    suspend fun getBrandList(
        @Query("type") type: String,
        @Query("alphabet") alphabet: String,
        @Query("name") name: String? = null
    ): Response<PayloadResponse<List<BrandV2Response>>>

    @GET(topBrandList)
    suspend fun getTopBrandList(): Response<PayloadResponse<List<TopBrandResponse>>>

    companion object {
        private const val brandDetail = "/app/v2/brand/{slug}"
        private const val brandList = "/app/v2/brand"
        private const val topBrandList = "/app/v2/popular/brand"
    }
}
