/*
 * Works on a null payload: meta then becomes null, and a missing payload or data yields a default
 * SearchCampaign.
 */
package com.galtania.fdcore.application.schema.response.search

import com.galtania.commons.network.base.response.PayloadResponse
import com.galtania.domain.fdbr.model.search.SearchCampaign

fun PayloadResponse<SearchCampaignResponse>?.mapToPayloadSearchCampaign(): PayloadResponse<SearchCampaign> {
    return PayloadResponse(
        meta = this?.meta,
        data = this?.data?.mapToSearchCampaign() ?: SearchCampaign()
    )
}
