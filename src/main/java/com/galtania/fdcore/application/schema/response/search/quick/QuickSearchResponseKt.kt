/*
 * Rewraps a possibly null quick search payload; meta becomes null with it, and a missing payload
 * or data yields a default QuickSearch.
 */
package com.galtania.fdcore.application.schema.response.search.quick

import com.galtania.commons.network.base.response.PayloadResponse
import com.galtania.domain.fdbr.model.search.quick.QuickSearch

fun PayloadResponse<QuickSearchResponse>?.mapToPayloadQuickSearch(): PayloadResponse<QuickSearch> {
    return PayloadResponse(
        meta = this?.meta,
        data = this?.data?.mapToQuickSearch() ?: QuickSearch()
    )
}
