/*
 * Wraps stored categories in PayloadShared results that always carry code 200 with an empty
 * message and error. List mapping also marks the first category as selected.
 */
@file:JvmName("CategoryV2EntityKt")

package com.galtania.domain.fdbr.model.category

import com.galtania.commons.ext.emptyString
import com.galtania.domainkmp.base.MetaShared
import com.galtania.domainkmp.base.PayloadShared

fun List<CategoryV2Entity>.mapToPayloadCategoryV2List(): PayloadShared<List<CategoryV2>> {
    return PayloadShared(
        data = this.mapToCategoryV2List(),
        meta = MetaShared(
            code = 200,
            message = emptyString(),
            error = emptyString()
        )
    )
}

/**
 * A null entity still gives a code-200 payload, with null data.
 */
fun CategoryV2Entity?.mapToPayloadCategoryV2(): PayloadShared<CategoryV2> {
    return PayloadShared(
        data = this?.mapToCategoryV2(),
        meta = MetaShared(
            code = 200,
            message = emptyString(),
            error = emptyString()
        )
    )
}

/**
 * Only index 0 is selected, so three rows give true, false, false. An empty list stays empty.
 */
private fun List<CategoryV2Entity>.mapToCategoryV2List(): List<CategoryV2> {
    return this.mapIndexed { index, categoryV2Entity ->
        categoryV2Entity.mapToCategoryV2().apply {
            if (index == 0) this.isSelected = true
        }
    }
}
