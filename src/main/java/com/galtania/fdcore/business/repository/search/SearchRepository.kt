/*
 * Declares the search contract: default search data, quick search by keyword, adding and removing
 * history entries, full results and campaign data. Every method suspends and returns a Flow of
 * PayloadResponse.
 */
package com.galtania.fdcore.business.repository.search

import com.galtania.commons.network.base.response.PayloadResponse
import com.galtania.domain.fdbr.model.search.SearchCampaign
import com.galtania.domain.fdbr.model.search.quick.QuickSearch
import com.galtania.domain.fdbr.model.search.result.SearchResult
import com.galtania.domain.fdbr.model.search.searchdefault.SearchDefault
import kotlinx.coroutines.flow.Flow

interface SearchRepository {

    suspend fun getSearchDefault(): Flow<PayloadResponse<SearchDefault>>

    suspend fun getQuickSearch(
        keyword: String
    ): Flow<PayloadResponse<QuickSearch>>

    /**
     * Each of the three history calls returns its payload as a String.
     */
    suspend fun addHistories(
        keyword: String
    ): Flow<PayloadResponse<String>>

    /**
     * Takes a list of history strings, unlike addHistories, which takes a single keyword.
     */
    suspend fun deleteHistories(
        histories: List<String>
    ): Flow<PayloadResponse<String>>

    suspend fun deleteAllHistory(
    ): Flow<PayloadResponse<String>>

    /**
     * Unlike the Any-valued query maps in the review and suggestion contracts, this query map
     * holds only String values.
     */
    suspend fun getSearchResult(
        query: HashMap<String, String>
    ): Flow<PayloadResponse<SearchResult>>

    suspend fun getSearchCampaign(

    ): Flow<PayloadResponse<SearchCampaign>>
}
