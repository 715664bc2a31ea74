/*
 * Presents the quick-search response stream as a stream of QuickSearch payloads. No mapping or
 * upstream work starts until a caller collects it.
 */
package com.galtania.data.fdbr

import com.galtania.commons.network.base.response.PayloadResponse
import com.galtania.data.fdbr.response.search.quick.QuickSearchResponse
import com.galtania.domain.fdbr.model.search.quick.QuickSearch
import com.galtania.domainkmp.base.PayloadShared

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class QuickSearchFlow(
  private val flow: Flow<PayloadResponse<QuickSearchResponse>>
) : Flow<PayloadShared<QuickSearch>> {
  /**
   * Every collect call collects the wrapped flow anew through a fresh QuickSearchCollector.
   */
  override suspend fun collect(collector: FlowCollector<PayloadShared<QuickSearch>>) {
    flow.collect(QuickSearchCollector(collector))
  }
}
