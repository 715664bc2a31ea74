/*
 * Wraps a quick-search payload, which may be null, into the shared payload type, mapping its data
 * and meta.
 */
@file:JvmName("QuickSearchResponseKt")

package com.galtania.data.fdbr.response.search.quick

import com.galtania.commons.network.base.response.PayloadResponse
import com.galtania.domain.fdbr.model.search.quick.QuickSearch
import com.galtania.domain.utils.mapToMeta
import com.galtania.domainkmp.base.PayloadShared

fun PayloadResponse<QuickSearchResponse>?.mapToPayloadQuickSearch(): PayloadShared<QuickSearch> {
    val meta = this?.meta?.mapToMeta()
    // A null payload or null data falls back to a default QuickSearch, so the data slot is never
    // null. The third argument is always null.
    return PayloadShared(
            this?.data?.mapToQuickSearch() ?: QuickSearch(),
            meta,
            null
    )
}
