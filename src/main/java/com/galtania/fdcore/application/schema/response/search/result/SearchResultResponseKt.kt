/*
 * Converts a nullable search-result payload into a domain payload, copying meta and pagination and
 * substituting an empty SearchResult when data is absent.
 */
package com.galtania.fdcore.application.schema.response.search.result

import com.galtania.commons.network.base.response.PayloadResponse
import com.galtania.domain.fdbr.model.search.result.SearchResult

fun PayloadResponse<SearchResultResponse>?.mapToPayloadSearchResult(): PayloadResponse<SearchResult> {
    return PayloadResponse(
        meta = this?.meta,
        data = this?.data?.mapToSearchResult() ?: SearchResult(),
        pagination = this?.pagination
    )
}
