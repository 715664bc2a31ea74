/*
 * Turns a nullable search-result network payload into the shared domain payload type.
 */
package com.galtania.data.fdbr.response.search.result

import com.galtania.commons.network.base.response.PayloadResponse
import com.galtania.domain.fdbr.model.search.result.SearchResult
import com.galtania.domain.utils.mapToMeta
import com.galtania.domain.utils.mapToPagination
import com.galtania.domainkmp.base.PayloadShared

/**
 * A null receiver or null data gives a default SearchResult, and meta and pagination then stay
 * null.
 */
fun PayloadResponse<SearchResultResponse>?.mapToPayloadSearchResult() :
    PayloadShared<SearchResult> = PayloadShared(
    data = this?.data?.mapToSearchResult() ?: SearchResult(),
    meta = this?.meta?.mapToMeta(),
    pagination = this?.pagination?.mapToPagination()
)
