/*
 * Converts a campaign search payload, which may itself be null, into the shared payload type. A
 * null payload or null data yields a default SearchCampaign instead of null data.
 */
@file:JvmName("SearchCampaignResponseKt")

package com.galtania.data.fdbr.response.search

import com.galtania.commons.network.base.response.PayloadResponse
import com.galtania.domain.fdbr.model.search.SearchCampaign
import com.galtania.domain.utils.mapToMeta
import com.galtania.domainkmp.base.PayloadShared

fun PayloadResponse<SearchCampaignResponse>?.mapToPayloadSearchCampaign(): PayloadShared<SearchCampaign> {
    // Meta is null whenever the payload or its meta is absent.
    val meta = this?.meta?.mapToMeta()
    return PayloadShared(
            this?.data?.mapToSearchCampaign() ?: SearchCampaign(),
            meta,
            null
    )
}
