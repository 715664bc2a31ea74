/*
 * Bridges campaign search responses to the domain. Each response payload received is turned into a
 * SearchCampaign payload by mapToPayloadSearchCampaign and forwarded to the wrapped collector.
 */
package com.galtania.data.fdbr

import com.galtania.commons.network.base.response.PayloadResponse
import com.galtania.data.fdbr.response.search.SearchCampaignResponse
import com.galtania.data.fdbr.response.search.mapToPayloadSearchCampaign
import com.galtania.domain.fdbr.model.search.SearchCampaign
import com.galtania.domainkmp.base.PayloadShared

import kotlinx.coroutines.flow.FlowCollector

class SearchCampaignCollector(
  private val collector: FlowCollector<PayloadShared<SearchCampaign>>
) : FlowCollector<PayloadResponse<SearchCampaignResponse>> {
  /**
   * Emits one mapped value per received response, in order, and suspends until the downstream
   * collector accepts it.
   */
  override suspend fun emit(value: PayloadResponse<SearchCampaignResponse>) {
    collector.emit(value.mapToPayloadSearchCampaign())
  }
}
