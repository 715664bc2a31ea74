/*
 * Maps a paged result-variant payload either to a PayloadResponse of ResultVariant or to a shared
 * payload of products taken from one of its two lists.
 */
package com.galtania.data.fdbr.response.variant

import com.galtania.commons.network.base.response.PayloadResponse
import com.galtania.domain.fdbr.model.variant.Product
import com.galtania.domain.fdbr.model.variant.ResultVariant
import com.galtania.domain.utils.mapToMeta
import com.galtania.domain.utils.mapToPagination
import com.galtania.domainkmp.base.PayloadShared

fun PayloadResponse<ResultVariantResponse>.mapToPayloadResultVariant(): PayloadResponse<ResultVariant> {
    return PayloadResponse(
        meta = meta,
        data = data?.mapToResultVariant(),
        pagination = pagination
    )
}
fun PayloadResponse<ResultVariantResponse>.mapToPayloadListProduct(): PayloadShared<List<Product>> {
    // Non-empty results win, and recommendations are the fallback, so an empty results list with
    // three recommendations yields three products.
    val results: List<Product> = when {
        !this.data?.results.isNullOrEmpty() -> {
            this.data?.results?.map { it.mapToProduct() }.orEmpty()
        }

        !this.data?.recommendations.isNullOrEmpty() -> {
            this.data?.recommendations?.map { it.mapToProduct() }.orEmpty()
        }

        else -> {
            emptyList()
        }
    }

    // Mutates the receiver's pagination, setting nextId to page plus one (page 2 gives 3, a null
    // page gives null), before mapToPagination reads it.
    this.pagination?.nextId = this.pagination?.page?.plus(1)
    return PayloadShared(
        data = results,
        meta = this.meta?.mapToMeta(),
        pagination = this.pagination?.mapToPagination()
    )
}
