/*
 * Unwraps a response envelope holding a single campaign into PayloadShared, mapping data, meta and
 * pagination separately.
 */
package com.galtania.data.fdeditorial.response.campaign

import com.galtania.commons.network.base.response.PayloadResponse
import com.galtania.domain.fdeditorial.model.EditorialCampaign
import com.galtania.domain.utils.mapToMeta
import com.galtania.domain.utils.mapToPagination
import com.galtania.domainkmp.base.PayloadShared

/**
 * A null receiver gives all three fields null, and any null part stays null rather than becoming a
 * default object.
 */
fun PayloadResponse<EditorialCampaignResponse>?.mapToPayloadCampaign() : PayloadShared<EditorialCampaign> {
    return PayloadShared(
        data = this?.data?.mapToEditorialCampaign(),
        meta = this?.meta?.mapToMeta(),
        pagination = this?.pagination?.mapToPagination()
    )
}
