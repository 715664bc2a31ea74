/*
 * Wraps a nullable default-search payload into the shared domain payload.
 */
package com.galtania.data.fdbr.response.search.searchdefault

import com.galtania.commons.network.base.response.PayloadResponse
import com.galtania.domain.fdbr.model.search.searchdefault.SearchDefault
import com.galtania.domain.utils.mapToMeta
import com.galtania.domainkmp.base.PayloadShared

/**
 * No pagination is mapped here, and a null receiver yields a default SearchDefault and null meta.
 */
fun PayloadResponse<SearchDefaultResponse>?.mapToPayloadSearchDefault() :
    PayloadShared<SearchDefault> = PayloadShared(
    data = this?.data?.mapToSearchDefault() ?: SearchDefault(),
    meta = this?.meta?.mapToMeta()
)
