/*
 * Turns the search responses of SearchRemote into domain payloads. Each method calls the matching
 * remote method and converts every emitted value through Flow.map, so the conversion runs only
 * when the caller collects the flow. The default, quick and result searches substitute an empty
 * domain object when the response or its data is null, and keep meta. The history calls hand the
 * response to mapToString.
 */
package com.galtania.fdcore.business.repository.search

import com.galtania.commons.network.base.response.PayloadResponse
import com.galtania.domain.fdbr.model.search.SearchCampaign
import com.galtania.domain.fdbr.model.search.quick.QuickSearch
import com.galtania.domain.fdbr.model.search.result.SearchResult
import com.galtania.domain.fdbr.model.search.searchdefault.SearchDefault
import com.galtania.fdcore.application.schema.response.mapToString
import com.galtania.fdcore.application.schema.response.search.mapToPayloadSearchCampaign
import com.galtania.fdcore.business.datasource.search.SearchRemote
import java.util.HashMap
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

class SearchRepositoryImpl constructor(
  private val remote: SearchRemote,
) : SearchRepository {
  override suspend fun getSearchCampaign(): Flow<PayloadResponse<SearchCampaign>> {
    return remote.getSearchCampaign().map { it.mapToPayloadSearchCampaign() }
  }

  override suspend fun getSearchDefault(): Flow<PayloadResponse<SearchDefault>> {
    // When the emitted value is null, meta becomes null and data is an empty SearchDefault, so
    // collectors never receive null data.
    return remote.getSearchDefault().map { PayloadResponse(meta = it?.meta, data = it?.data?.mapToSearchDefault() ?: SearchDefault()) }
  }

  override suspend fun getQuickSearch(keyword: String): Flow<PayloadResponse<QuickSearch>> {
    return remote.getQuickSearch(keyword = keyword).map { PayloadResponse(meta = it?.meta, data = it?.data?.mapToQuickSearch() ?: QuickSearch()) }
  }

  override suspend fun getSearchResult(query: HashMap<String, String>): Flow<PayloadResponse<SearchResult>> {
    return remote.getSearchResult(query = query).map {
      // Only this conversion copies pagination, so callers that page through results rely on it.
      PayloadResponse(meta = it?.meta, data = it?.data?.mapToSearchResult() ?: SearchResult(), pagination = it?.pagination)
    }
  }

  override suspend fun deleteHistories(histories: List<String>): Flow<PayloadResponse<String>> {
    return remote.deleteHistories(histories).map { it.mapToString() }
  }

  override suspend fun addHistories(keyword: String): Flow<PayloadResponse<String>> {
    return remote.addHistory(keyword).map { it.mapToString() }
  }

  override suspend fun deleteAllHistory(): Flow<PayloadResponse<String>> {
    return remote.deleteAllHistory().map { it.mapToString() }
  }
}
