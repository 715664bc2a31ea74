/*
 * Fetches product and treatment suggestion lists as suspend Retrofit calls, both decoding to
 * VariantResponse lists. Query maps are typed String to Any, so Retrofit turns each value into its
 * string form with toString before adding it to the URL; the treatment call hits a path named
 * service.
 */
package com.galtania.data.fdbr.network.service

import com.galtania.commons.network.base.response.PayloadResponse
import com.galtania.data.fdbr.response.variant.VariantResponse
import java.util.HashMap
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.QueryMap

interface SuggestionService {
    @GET(product)
    suspend fun getSuggestionProducts(
        @QueryMap query: HashMap<String, Any>
    ): Response<PayloadResponse<List<VariantResponse>>>

    @GET(treatment)
    suspend fun getSuggestionTreatments(
        @QueryMap query: HashMap<String, Any>
    ): Response<PayloadResponse<List<VariantResponse>>>

    companion object {
        private const val product = "/app/v3/search/product/suggestion"
        private const val treatment = "/app/v3/search/service/suggestion"
    }
}
