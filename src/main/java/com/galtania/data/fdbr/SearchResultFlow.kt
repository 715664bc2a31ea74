/*
 * Presents the search result response stream as SearchResult payloads. Nothing upstream runs and
 * nothing is mapped until a caller collects it.
 */
package com.galtania.data.fdbr

import com.galtania.commons.network.base.response.PayloadResponse
import com.galtania.data.fdbr.response.search.result.SearchResultResponse
import com.galtania.domain.fdbr.model.search.result.SearchResult
import com.galtania.domainkmp.base.PayloadShared

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class SearchResultFlow(
  private val flow: Flow<PayloadResponse<SearchResultResponse>>
) : Flow<PayloadShared<SearchResult>> {
  /**
   * Every collect call collects the wrapped flow anew through a fresh SearchResultCollector, so
   * upstream errors reach the caller.
   */
  override suspend fun collect(collector: FlowCollector<PayloadShared<SearchResult>>) {
    flow.collect(
      SearchResultCollector(collector)
    )
  }
}
