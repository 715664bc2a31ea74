/*
 * Bridges quick-search network responses to the domain. Each response payload received here is
 * turned into a QuickSearch payload by mapToPayloadQuickSearch and handed to the wrapped
 * collector.
 */
package com.galtania.data.fdbr

import com.galtania.commons.network.base.response.PayloadResponse
import com.galtania.data.fdbr.response.search.quick.QuickSearchResponse
import com.galtania.data.fdbr.response.search.quick.mapToPayloadQuickSearch
import com.galtania.domain.fdbr.model.search.quick.QuickSearch
import com.galtania.domainkmp.base.PayloadShared

import kotlinx.coroutines.flow.FlowCollector

class QuickSearchCollector(
  private val collector: FlowCollector<PayloadShared<QuickSearch>>
) : FlowCollector<PayloadResponse<QuickSearchResponse>> {
  /**
   * Emits one mapped value per received response, in order, and suspends until the downstream
   * collector accepts it.
   */
  override suspend fun emit(value: PayloadResponse<QuickSearchResponse>) {
    collector.emit(value.mapToPayloadQuickSearch())
  }
}
