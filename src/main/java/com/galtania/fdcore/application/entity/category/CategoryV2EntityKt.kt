/*
 * Wraps stored category rows, alone or as a list, in payload responses whose meta is always built
 * from 200, and marks the first category of a list as selected.
 */
@file:JvmName("CategoryV2EntityKt")

package com.galtania.fdcore.application.entity.category

import com.galtania.commons.network.base.response.MetaResponse
import com.galtania.commons.network.base.response.PayloadResponse
import com.galtania.fdcore.application.model.category.CategoryV2

// The first category of the list starts out selected.
private fun List<CategoryV2Entity>.mapToCategoryV2List(): List<CategoryV2> {
    return mapIndexed { index, categoryV2Entity ->
        val category = categoryV2Entity.mapToCategoryV2()
        // Only index 0 is changed, on its freshly mapped object; an empty list yields no selected
        // category.
        if (index == 0) category.apply {
            isSelected = true
        } else category
    }

}

fun List<CategoryV2Entity>.mapToPayloadCategoryV2List(): PayloadResponse<List<CategoryV2>> {
    return PayloadResponse(
            meta = MetaResponse(200),
            data = mapToCategoryV2List()
    )
}

/**
 * A single entity is wrapped as is, without setting the selection flag.
 */
fun CategoryV2Entity.mapToPayloadCategoryV2(): PayloadResponse<CategoryV2> {
    return PayloadResponse(
            meta = MetaResponse(200),
            data = mapToCategoryV2()
    )
}
