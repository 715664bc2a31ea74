/*
 * Bridges full search result responses to the domain. Each response payload received is converted
 * by mapToPayloadSearchResult into a SearchResult payload and forwarded to the wrapped collector
 * in arrival order.
 */
package com.galtania.data.fdbr

import com.galtania.commons.network.base.response.PayloadResponse
import com.galtania.data.fdbr.response.search.result.SearchResultResponse
import com.galtania.data.fdbr.response.search.result.mapToPayloadSearchResult
import com.galtania.domain.fdbr.model.search.result.SearchResult
import com.galtania.domainkmp.base.PayloadShared

import kotlinx.coroutines.flow.FlowCollector

class SearchResultCollector(
  private val collector: FlowCollector<PayloadShared<SearchResult>>
) : FlowCollector<PayloadResponse<SearchResultResponse>> {
  /**
   * Emits one mapped value per received response and suspends until the downstream collector has
   * accepted it.
   */
  override suspend fun emit(value: PayloadResponse<SearchResultResponse>) {
    collector.emit(value.mapToPayloadSearchResult())
  }
}
