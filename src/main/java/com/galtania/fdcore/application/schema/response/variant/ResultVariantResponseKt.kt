package com.galtania.fdcore.application.schema.response.variant

import com.galtania.commons.network.base.response.PayloadResponse
import com.galtania.fdcore.application.entity.Product
import com.galtania.fdcore.application.model.variant.ResultVariant

/**
 * A null body maps to null data, while meta and pagination pass through unchanged.
 */
fun PayloadResponse<ResultVariantResponse>.mapToPayloadResultVariant(): PayloadResponse<ResultVariant?> =
    PayloadResponse(
        meta,
        data?.mapToResultVariant(),
        pagination
    )

fun PayloadResponse<ResultVariantResponse>.mapToPayloadListProduct(): PayloadResponse<List<Product>> {
    val results = data?.results
    val recommendations = data?.recommendations

    // Results win whenever non-empty, and recommendations are only a fallback; the two lists are
    // never merged.
    val listProduct = when {
        results.isNullOrEmpty().not() -> results!!.map { it.mapToProduct() }
        recommendations.isNullOrEmpty().not() -> recommendations!!.map { it.mapToProduct() }
        else -> listOf()
    }

    // nextId is set on the same pagination object that is returned, e.g. page 2 gives next
    // id 3, and a null page gives null.
    pagination?.apply {
        nextId = page?.plus(1)
    }

    return PayloadResponse(
        meta,
        listProduct,
        pagination
    )
}
