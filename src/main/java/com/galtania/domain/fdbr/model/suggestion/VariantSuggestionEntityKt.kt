/*
 * Wraps cached suggestion rows in a payload shaped like a successful response, pairing the mapped
 * variants with fixed metadata.
 */
@file:JvmName("VariantSuggestionEntityKt")

package com.galtania.domain.fdbr.model.suggestion

import com.galtania.commons.ext.emptyString
import com.galtania.domain.fdbr.model.variant.Variant
import com.galtania.domainkmp.base.MetaShared
import com.galtania.domainkmp.base.PayloadShared

fun List<VariantSuggestionEntity>.mapToPayloadVariantList(): PayloadShared<List<Variant>> {
    // The metadata is always code 200 with an empty message and error, even for an empty list.
    val meta = MetaShared(
        code = 200,
        message = emptyString(),
        error = emptyString()
    )
    val variants = this.mapToVariantList()
    return PayloadShared(variants, meta, null)
}

private fun List<VariantSuggestionEntity>.mapToVariantList(): List<Variant> {
    return this.map { it.mapToVariant() }
}
