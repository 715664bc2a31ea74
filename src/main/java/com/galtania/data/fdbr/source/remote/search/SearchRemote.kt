/*
 * Declares the remote search operations that the data layer depends on, each returning a Flow of a
 * PayloadResponse-wrapped body. SearchFDSRemoteDataSource implements them against the service, so
 * callers can swap in another source.
 */
package com.galtania.data.fdbr.source.remote.search

import com.galtania.commons.network.base.response.PayloadResponse
import com.galtania.data.base.BaseResponse
import com.galtania.data.fdbr.response.search.SearchCampaignResponse
import com.galtania.data.fdbr.response.search.quick.QuickSearchResponse
import com.galtania.data.fdbr.response.search.result.SearchResultResponse
import com.galtania.data.fdbr.response.search.searchdefault.SearchDefaultResponse
import kotlinx.coroutines.flow.Flow

interface SearchRemote {


    suspend fun getSearchCampaign(): Flow<PayloadResponse<SearchCampaignResponse>>

    suspend fun getSearchDefault(): Flow<PayloadResponse<SearchDefaultResponse>>

    suspend fun getQuickSearch(keyword: String): Flow<PayloadResponse<QuickSearchResponse>>

    /**
     * The implementation sends these string pairs as the request's query map.
     */
    suspend fun getSearchResult(query: HashMap<String, String>): Flow<PayloadResponse<SearchResultResponse>>

    /**
     * The three history methods share the generic BaseResponse body rather than a search-specific
     * type.
     */
    suspend fun deleteHistories(histories: List<String>): Flow<PayloadResponse<BaseResponse>>

    suspend fun addHistory(keyword: String): Flow<PayloadResponse<BaseResponse>>

    suspend fun deleteAllHistory(): Flow<PayloadResponse<BaseResponse>>

}
