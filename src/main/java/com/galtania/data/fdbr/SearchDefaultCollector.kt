/*
 * Bridges default-search network responses to the domain. Each response payload received here is
 * converted by mapToPayloadSearchDefault into a SearchDefault payload, then handed to the wrapped
 * collector unchanged in order.
 */
package com.galtania.data.fdbr

import com.galtania.commons.network.base.response.PayloadResponse
import com.galtania.data.fdbr.response.search.searchdefault.SearchDefaultResponse
import com.galtania.data.fdbr.response.search.searchdefault.mapToPayloadSearchDefault
import com.galtania.domain.fdbr.model.search.searchdefault.SearchDefault
import com.galtania.domainkmp.base.PayloadShared

import kotlinx.coroutines.flow.FlowCollector

class SearchDefaultCollector(
  private val collector: FlowCollector<PayloadShared<SearchDefault>>
) : FlowCollector<PayloadResponse<SearchDefaultResponse>> {
  /**
   * Emits one mapped value per received response and suspends until the downstream collector has
   * accepted it, so a slow consumer also slows the upstream.
   */
  override suspend fun emit(value: PayloadResponse<SearchDefaultResponse>) {
    collector.emit(value.mapToPayloadSearchDefault())
  }
}
