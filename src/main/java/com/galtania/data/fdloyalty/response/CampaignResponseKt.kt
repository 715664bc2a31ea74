/*
 * Converts paged API payloads of campaign responses into the shared payload type, mapping each
 * item through CampaignResponse.mapToCampaign and converting meta and pagination only when
 * present.
 */
@file:JvmName("CampaignResponseKt")

package com.galtania.data.fdloyalty.response

import com.galtania.commons.network.base.response.PayloadResponse
import com.galtania.domain.fdloyalty.model.Campaign
import com.galtania.domain.utils.mapToMeta
import com.galtania.domain.utils.mapToPagination
import com.galtania.domainkmp.base.PayloadShared

fun PayloadResponse<List<CampaignResponse>>.mapToCampaigns(): PayloadShared<List<Campaign>> {
    return PayloadShared(
        data = data?.map { it.mapToCampaign() }.orEmpty(),
        meta = meta?.mapToMeta(),
        pagination = pagination?.mapToPagination()
    )
}

/**
 * A null data stays null here, while the list form falls back to an empty list.
 */
fun PayloadResponse<CampaignResponse>.mapToCampaign(): PayloadShared<Campaign> {
    return PayloadShared(
        data = data?.mapToCampaign(),
        meta = meta?.mapToMeta(),
        pagination = pagination?.mapToPagination()
    )
}
