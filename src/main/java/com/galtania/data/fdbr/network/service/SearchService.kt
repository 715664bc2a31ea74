/*
 * Declares the non-fds search calls as Retrofit suspend functions returning Response-wrapped
 * PayloadResponse bodies, using the same response models as SearchFDSService. Campaign and default
 * suggestions here take no query parameters, results take a query map, and quick search takes a
 * single keyword. Callers check Response.isSuccessful themselves.
 */
package com.galtania.data.fdbr.network.service

import com.galtania.commons.network.base.response.PayloadResponse
import com.galtania.data.base.BaseResponse
import com.galtania.data.fdbr.response.search.SearchCampaignResponse
import com.galtania.data.fdbr.response.search.quick.QuickSearchResponse
import com.galtania.data.fdbr.response.search.result.SearchResultResponse
import com.galtania.data.fdbr.response.search.searchdefault.SearchDefaultResponse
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

interface SearchService {

    @GET(campaign)
    suspend fun getCampaign(): Response<PayloadResponse<SearchCampaignResponse>>

    @GET(`default`)
    suspend fun getSearchDefault(): Response<PayloadResponse<SearchDefaultResponse>>

    @GET(result)
    suspend fun getSearchResult(
        @QueryMap query: HashMap<String, String>
    ): Response<PayloadResponse<SearchResultResponse>>

    @PATCH(history)
    suspend fun deleteHistory(@Body request: DeleteHistoryRequest): Response<PayloadResponse<BaseResponse>>

    @DELETE(history)
    suspend fun deleteAllHistory(): Response<PayloadResponse<BaseResponse>>

    @POST(history)
    suspend fun addHistory(@Body request: AddHistoryRequest): Response<PayloadResponse<BaseResponse>>

    /**
     * The keyword is sent as the keyword query parameter and URL-encoded by Retrofit, so spaces
     * and symbols need no escaping by the caller.
     */
    @GET(quick)
    suspend fun getQuickSearch(@Query("keyword") keyword: String): Response<PayloadResponse<QuickSearchResponse>>

    companion object {
        // Campaign points at a v2 path, while SearchFDSService uses a v3 campaign path that
        // accepts query parameters; history is the same path in both interfaces.
        private const val campaign = "/app/v2/search/campaign"
        private const val `default` = "/app/v3/search/campaign/default"
        private const val quick = "/app/v3/search/campaign/quick"
        private const val result = "/app/v3/search/result"
        private const val history = "/app/v2/search/history"
    }
}
