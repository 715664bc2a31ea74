/*
 * Declares the remote search contract: full results, quick keyword lookup, default and campaign
 * content, and changes to the search history.
 */
package com.galtania.fdcore.business.datasource.search

import com.galtania.commons.network.base.response.PayloadResponse
import com.galtania.fdcore.application.schema.response.BaseResponse
import com.galtania.fdcore.application.schema.response.search.SearchCampaignResponse
import com.galtania.data.fdbr.response.search.quick.QuickSearchResponse
import com.galtania.data.fdbr.response.search.result.SearchResultResponse
import com.galtania.data.fdbr.response.search.searchdefault.SearchDefaultResponse
import kotlinx.coroutines.flow.Flow

interface SearchRemote {
    /**
     * Search queries use a String-to-String map, unlike the Any-valued query maps of the product
     * and review contracts.
     */
    suspend fun getSearchResult(
        query: HashMap<String, String>
    ): Flow<PayloadResponse<SearchResultResponse>>

    suspend fun getQuickSearch(
        keyword: String
    ): Flow<PayloadResponse<QuickSearchResponse>>

    /**
     * Removes only the listed history entries, whereas deleteAllHistory takes no list; every
     * history change returns a BaseResponse payload.
     */
    suspend fun deleteHistories(
        histories: List<String>
    ): Flow<PayloadResponse<BaseResponse>>

    suspend fun deleteAllHistory(): Flow<PayloadResponse<BaseResponse>>

    suspend fun addHistory(
        keyword: String
    ): Flow<PayloadResponse<BaseResponse>>

    suspend fun getSearchDefault(): Flow<PayloadResponse<SearchDefaultResponse>>

    suspend fun getSearchCampaign(): Flow<PayloadResponse<SearchCampaignResponse>>
}
