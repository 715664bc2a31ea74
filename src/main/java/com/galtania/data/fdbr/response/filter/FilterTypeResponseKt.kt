/*
 * Maps filter type responses, either as a bare list or inside a payload, to domain filter types,
 * and marks the first one as selected by default.
 */
package com.galtania.data.fdbr.response.filter

import com.galtania.commons.network.base.response.PayloadResponse
import com.galtania.domain.fdbr.model.filter.FilterType
import com.galtania.domain.utils.mapToMeta
import com.galtania.domainkmp.base.PayloadShared

fun List<FilterTypeResponse>.mapToFilterTypeList(): List<FilterType> = map {
    it.mapToFilterType()
}.apply {
    // On an empty list firstOrNull yields null, so no item is selected and nothing throws.
    this.firstOrNull()?.isSelected = true
}

/**
 * Null data stays null here instead of becoming an empty list.
 */
fun PayloadResponse<List<FilterTypeResponse>>.mapToFilterTypeList(): PayloadShared<List<FilterType>> = PayloadShared(
    data = data?.mapToFilterTypeList(),
    meta = meta?.mapToMeta()
)
