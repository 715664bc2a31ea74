/*
 * Declares coroutine-based Retrofit calls for variant details and lists, product lists and filter
 * types. Each suspend function returns retrofit2.Response, so an HTTP error status comes back as a
 * value the caller must check instead of being thrown. There is no init() here, so users must
 * create the service from a Retrofit instance themselves.
 */
package com.galtania.fdcore.business.api

import com.galtania.commons.network.base.response.PayloadResponse
import com.galtania.fdcore.application.schema.response.filter.FilterTypeResponse
import com.galtania.fdcore.application.schema.response.variant.VariantResponse

import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.QueryMap

interface VariantService {

    @GET(treatment)
    suspend fun getTreatmentDetail(@Path("slug") slug: String): Response<PayloadResponse<VariantResponse>>

    /**
     * Each map entry becomes a query parameter, and Retrofit's string conversion turns its value
     * into text.
     */
    @GET(treatments)
    suspend fun getTreatmentList(@QueryMap query: HashMap<String, Any>): Response<PayloadResponse<List<VariantResponse>>>

    @GET(filterTypes)
    suspend fun getFilterTypes(): Response<PayloadResponse<List<FilterTypeResponse>>>

    @GET(products)
    suspend fun getProductList(@QueryMap query: HashMap<String, Any>): Response<PayloadResponse<List<VariantResponse>>>

    companion object {

        private const val treatment = "/app/v1/service/variant/{slug}"
        private const val treatments = "/app/v1/service/variant"

        private const val filterTypes = "/app/v2/filter/type"
        private const val products = "/app/v2/product/variant"
    }
}
