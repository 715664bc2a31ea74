/*
 * Converts the default-search payload by copying meta and either mapping data or replacing it with
 * an empty SearchDefault; no pagination is supplied.
 */
package com.galtania.fdcore.application.schema.response.search.searchdefault

import com.galtania.commons.network.base.response.PayloadResponse
import com.galtania.domain.fdbr.model.search.searchdefault.SearchDefault

fun PayloadResponse<SearchDefaultResponse>?.mapToPayloadSearchDefault(): PayloadResponse<SearchDefault> {
    return PayloadResponse(
        meta = this?.meta,
        data = this?.data?.mapToSearchDefault() ?: SearchDefault()
    )
}
