/*
 * Defines coroutine Retrofit endpoints for search: quick keyword lookups, campaign and default
 * content, full results from a free-form query map, and search-history maintenance. Every call
 * returns a raw Response, so callers check the HTTP status before reading the PayloadResponse
 * body. The campaign, default and result payloads are declared nullable.
 */
package com.galtania.fdcore.business.api

import com.galtania.commons.network.base.response.PayloadResponse
import com.galtania.domain.fdbr.request.search.AddHistoryRequest
import com.galtania.fdcore.application.schema.request.search.DeleteHistoryRequest
import com.galtania.fdcore.application.schema.response.BaseResponse
import com.galtania.fdcore.application.schema.response.search.SearchCampaignResponse
import com.galtania.data.fdbr.response.search.quick.QuickSearchResponse
import com.galtania.data.fdbr.response.search.result.SearchResultResponse
import com.galtania.data.fdbr.response.search.searchdefault.SearchDefaultResponse
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.PATCH
import retrofit2.http.POST
import retrofit2.http.Query
import retrofit2.http.QueryMap
import java.util.HashMap

interface SearchService {

    /**
     * The keyword is URL-encoded into ?keyword=, so "red lip" is sent as red%20lip.
     */
    @GET(quick)
    suspend fun getQuickSearch(
        @Query("keyword") keyword: String
    ): Response<PayloadResponse<QuickSearchResponse>>

    @GET(campaign)
    suspend fun getCampaign(): Response<PayloadResponse<SearchCampaignResponse?>>

    @GET(default)
    suspend fun getSearchDefault(): Response<PayloadResponse<SearchDefaultResponse?>>

    @GET(result)
    suspend fun getSearchResult(
        @QueryMap query: HashMap<String, String>
    ): Response<PayloadResponse<SearchResultResponse?>>

    /**
     * History uses one path with three verbs: POST with an AddHistoryRequest here, DELETE with no
     * body in deleteAllHistory, and PATCH with a DeleteHistoryRequest body in deleteHistory.
     */
    @POST(history)
    suspend fun addHistory(
        @Body request: AddHistoryRequest
    ): Response<PayloadResponse<BaseResponse>>

    @DELETE(history)
    suspend fun deleteAllHistory(): Response<PayloadResponse<BaseResponse>>

    @PATCH(history)
    suspend fun deleteHistory(
        @Body request: DeleteHistoryRequest
    ): Response<PayloadResponse<BaseResponse>>

    companion object {
        private const val campaign = "/app/v2/search/campaign"
        private const val default = "/app/v3/search/campaign/default"
        private const val quick = "/app/v3/search/campaign/quick"
        private const val result = "/app/v3/search/result"
        private const val history = "/app/v2/search/history"
    }
}
