/*
 * Presents the campaign search response stream as SearchCampaign payloads. Nothing upstream runs
 * and nothing is mapped until a caller collects it.
 */
package com.galtania.data.fdbr

import com.galtania.commons.network.base.response.PayloadResponse
import com.galtania.data.fdbr.response.search.SearchCampaignResponse
import com.galtania.domain.fdbr.model.search.SearchCampaign
import com.galtania.domainkmp.base.PayloadShared

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class SearchCampaignFlow(
  private val flow: Flow<PayloadResponse<SearchCampaignResponse>>
) : Flow<PayloadShared<SearchCampaign>> {
  /**
   * Every collect call collects the wrapped flow anew through a fresh SearchCampaignCollector.
   */
  override suspend fun collect(collector: FlowCollector<PayloadShared<SearchCampaign>>) {
    flow.collect(
      SearchCampaignCollector(collector)
    )
  }
}
