/*
 * Presents the default-search response stream as SearchDefault payloads. Nothing upstream runs and
 * nothing is mapped until a caller collects it.
 */
package com.galtania.data.fdbr

import com.galtania.commons.network.base.response.PayloadResponse
import com.galtania.data.fdbr.response.search.searchdefault.SearchDefaultResponse
import com.galtania.domain.fdbr.model.search.searchdefault.SearchDefault
import com.galtania.domainkmp.base.PayloadShared

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class SearchDefaultFlow(
  private val flow: Flow<PayloadResponse<SearchDefaultResponse>>
) : Flow<PayloadShared<SearchDefault>> {
  /**
   * Every collect call collects the wrapped flow anew through a fresh SearchDefaultCollector, so
   * upstream errors reach the caller.
   */
  override suspend fun collect(collector: FlowCollector<PayloadShared<SearchDefault>>) {
    flow.collect(SearchDefaultCollector(collector))
  }
}
