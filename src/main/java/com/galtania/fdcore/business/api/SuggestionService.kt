/*
 * Fetches treatment and product suggestions as coroutine calls. Each call turns its HashMap
 * entries into query parameters through toString and decodes a list of VariantResponse inside a
 * raw Response whose status the caller checks.
 */
package com.galtania.fdcore.business.api

import com.galtania.commons.network.base.response.PayloadResponse
import com.galtania.fdcore.application.schema.response.variant.VariantResponse
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.QueryMap
import java.util.HashMap

interface SuggestionService {

    @GET(treatment)
    suspend fun getSuggestionTreatments(
        @QueryMap query: HashMap<String, Any>
    ): Response<PayloadResponse<List<VariantResponse>>>

    @GET(product)
    suspend fun getSuggestionProducts(
        @QueryMap query: HashMap<String, Any>
    ): Response<PayloadResponse<List<VariantResponse>>>

    companion object {
        private const val product = "/app/v3/search/product/suggestion"
        private const val treatment = "/app/v3/search/service/suggestion"
    }
}
