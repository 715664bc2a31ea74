/*
 * Declares Retrofit suspend calls for the fds search endpoints: campaign and default suggestions,
 * quick search by keyword, result lists for products, ymlt and brands, and search-history edits.
 * Every call returns a Retrofit Response around PayloadResponse, so a non-2xx status reaches the
 * caller as an unsuccessful Response to inspect instead of an exception, while transport failures
 * still throw. Each query map entry becomes one URL query parameter. The path constants sit in the
 * companion because Retrofit annotations need compile-time constants.
 */
package com.galtania.data.fdbr.network.service

import com.galtania.commons.network.base.response.PayloadResponse
import com.galtania.data.base.BaseResponse
import com.galtania.data.fdbr.response.search.SearchCampaignResponse
import com.galtania.data.fdbr.response.search.quick.QuickSearchResponse
import com.galtania.data.fdbr.response.search.result.SearchResultResponse
import com.galtania.data.fdbr.response.search.searchdefault.SearchDefaultResponse
import com.galtania.data.fdbr.response.searchfds.SearchBrandResponse
import com.galtania.data.fdbr.response.searchfds.SearchResultsGeneralResponse
import com.galtania.domain.fdbr.request.search.AddHistoryRequest
import com.galtania.domain.fdbr.request.search.DeleteHistoryRequest
import java.util.HashMap
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.PATCH
import retrofit2.http.POST
import retrofit2.http.Query
import retrofit2.http.QueryMap

interface SearchFDSService {
    @GET(campaign)
    suspend fun getCampaign(
        @QueryMap query: HashMap<String, String>
    ): Response<PayloadResponse<SearchCampaignResponse>>

    @GET(`default`)
    suspend fun getSearchDefault(
    ): Response<PayloadResponse<SearchDefaultResponse>>

    @GET(product)
    suspend fun getListProduct(
        @QueryMap query: HashMap<String, String>
    ): Response<PayloadResponse<SearchResultsGeneralResponse>>

    /**
     * Takes the same kind of query map and returns the same response type as getListProduct,
     * differing only in the path, so one result parser serves both.
     */
    @GET(ymlt)
    suspend fun getListProductYmlt(
        @QueryMap query: HashMap<String, String>
    ): Response<PayloadResponse<SearchResultsGeneralResponse>>

    @GET(brand)
    suspend fun getListBrand(
        @QueryMap query: HashMap<String, String>
    ): Response<PayloadResponse<SearchBrandResponse>>

    @GET(result)
    suspend fun getSearchResult(
        @QueryMap query: HashMap<String, String>
    ): Response<PayloadResponse<SearchResultResponse>>

    /**
     * History calls share one path and differ by HTTP method: PATCH sends a DeleteHistoryRequest
     * body, DELETE sends no body, and POST sends an AddHistoryRequest body.
     */
    @PATCH(history)
    suspend fun deleteHistory(@Body request: DeleteHistoryRequest): Response<PayloadResponse<BaseResponse>>

    @DELETE(history)
    suspend fun deleteAllHistory(): Response<PayloadResponse<BaseResponse>>

    @POST(history)
    suspend fun addHistory(@Body request: AddHistoryRequest): Response<PayloadResponse<BaseResponse>>

    @GET(quick)
    suspend fun getQuickSearch(@Query("keyword") keyword: String): Response<PayloadResponse<QuickSearchResponse>>

    companion object {
        private const val history = "/app/v2/search/history"
        private const val result = "/app/v3/search/result/fds"
        private const val quick = "/app/v3/search/campaign/quick/fds"
        private const val product = "/app/v3/search/result/fds/product"
        private const val brand = "/app/v3/search/result/fds/brand"
        private const val ymlt = "/app/v3/search/result/fds/ymlt"
        private const val `default` = "/app/v3/search/campaign/default/fds"
        private const val campaign = "/app/v3/search/campaign"
    }
}
