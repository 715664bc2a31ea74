/*
 * Maps filter type responses to FilterType models, as a plain list or wrapped in a PayloadResponse
 * that keeps its meta.
 */
@file:JvmName("FilterTypeResponseKt")

package com.galtania.fdcore.application.schema.response.filter

import com.galtania.commons.network.base.response.PayloadResponse
import com.galtania.fdcore.application.model.filter.FilterType

fun List<FilterTypeResponse>.mapToFilterTypeList(): List<FilterType> {
    return this.map { it.mapToFilterType() }.apply {
        // Preselects the first filter; on an empty list nothing is selected.
        firstOrNull()?.isSelected = true
    }
}

fun PayloadResponse<List<FilterTypeResponse>>.mapToFilterTypeList() : PayloadResponse<List<FilterType>?> {
    return PayloadResponse(
        meta = this.meta,
        data = this.data?.mapToFilterTypeList()
    )
}
