/*
 * Converts FilterFDS values into BrandFDS values, one output element per filter.
 */
@file:JvmName("FilterFDSKt")

package com.galtania.domain.fds.model

import com.galtania.commons.ext.emptyString
import com.galtania.commons.ext.orZero

fun FilterFDS.mapToBrandFDS(): BrandFDS {
    // toIntOrNull yields null for a non-numeric id such as "abc", which orZero then handles; the
    // remaining four arguments all come from emptyString().
    return BrandFDS(id.toIntOrNull().orZero(), name, emptyString(), emptyString(), emptyString(), emptyString())
}

/**
 * A null receiver list gives an empty list rather than null.
 */
fun List<FilterFDS>?.mapToBrandFDSList(): List<BrandFDS> {
    return this?.map { filter ->
        filter.mapToBrandFDS()
    } ?: listOf()
}
