/*
 * Implements the search repository by passing each remote stream to the matching Flow adapter, so
 * callers see domain payloads instead of response payloads. Each remote method is invoked as soon
 * as its repository method runs, while conversion happens only during collection of the returned
 * flow.
 */
package com.galtania.data.fdbr

import com.galtania.data.fdbr.source.remote.search.SearchRemote
import com.galtania.domain.fdbr.SearchRepository
import com.galtania.domain.fdbr.model.search.SearchCampaign
import com.galtania.domain.fdbr.model.search.quick.QuickSearch
import com.galtania.domain.fdbr.model.search.result.SearchResult
import com.galtania.domain.fdbr.model.search.searchdefault.SearchDefault
import com.galtania.domainkmp.base.PayloadShared

import kotlinx.coroutines.flow.Flow

class SearchRepositoryImpl(
  private val remote: SearchRemote
) : SearchRepository {

  override suspend fun getSearchCampaign(): Flow<PayloadShared<SearchCampaign>> {
    return SearchCampaignFlow(remote.getSearchCampaign())
  }

  override suspend fun getSearchDefault(): Flow<PayloadShared<SearchDefault>> {
    return SearchDefaultFlow(remote.getSearchDefault())
  }

  override suspend fun getQuickSearch(keyword: String): Flow<PayloadShared<QuickSearch>> {
    return QuickSearchFlow(remote.getQuickSearch(keyword))
  }

  /**
   * The query map goes to the remote unchanged; its keys and values are not checked or copied
   * here.
   */
  override suspend fun getSearchResult(query: HashMap<String, String>): Flow<PayloadShared<SearchResult>> {
    return SearchResultFlow(remote.getSearchResult(query))
  }

  /**
   * The three history operations return string payloads, produced by mapToString in their
   * collectors rather than by a domain mapper.
   */
  override suspend fun deleteHistories(histories: List<String>): Flow<PayloadShared<String>> {
    return DeleteHistoriesFlow(remote.deleteHistories(histories))
  }

  /**
   * Takes a single keyword and forwards it to remote.addHistory.
   */
  override suspend fun addHistories(keyword: String): Flow<PayloadShared<String>> {
    return AddHistoriesFlow(remote.addHistory(keyword))
  }

  override suspend fun deleteAllHistory(): Flow<PayloadShared<String>> {
    return DeleteAllHistoryFlow(remote.deleteAllHistory())
  }
}
