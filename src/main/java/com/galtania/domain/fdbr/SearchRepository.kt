/*
 * Declares search calls: full results from a String-valued query map, default and campaign
 * content, and a quick search by keyword. It also declares edits to the search history, which
 * return a String payload.
 */
package com.galtania.domain.fdbr

import com.galtania.domain.fdbr.model.search.SearchCampaign
import com.galtania.domain.fdbr.model.search.quick.QuickSearch
import com.galtania.domain.fdbr.model.search.result.SearchResult
import com.galtania.domain.fdbr.model.search.searchdefault.SearchDefault
import com.galtania.domainkmp.base.PayloadShared
import kotlinx.coroutines.flow.Flow

interface SearchRepository {
    suspend fun getSearchResult(query: HashMap<String, String>): Flow<PayloadShared<SearchResult>>
    suspend fun getSearchDefault(): Flow<PayloadShared<SearchDefault>>
    suspend fun getSearchCampaign(): Flow<PayloadShared<SearchCampaign>>
    suspend fun getQuickSearch(keyword: String): Flow<PayloadShared<QuickSearch>>
    /**
     * deleteAllHistory takes no argument, while addHistories takes one keyword and deleteHistories
     * takes a list of entries.
     */
    suspend fun deleteAllHistory(): Flow<PayloadShared<String>>
    suspend fun addHistories(keyword: String): Flow<PayloadShared<String>>
    suspend fun deleteHistories(histories: List<String>): Flow<PayloadShared<String>>
}
