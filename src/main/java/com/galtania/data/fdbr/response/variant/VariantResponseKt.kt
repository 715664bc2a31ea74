/*
 * Extension functions that turn variant payload responses, single or list, into domain payloads of
 * Variant, Product or suggestion entities. Element conversion goes to the VariantResponse mappers,
 * and meta and pagination go to mapToMeta and mapToPagination. With a null receiver, the
 * nullable-receiver functions pass null for each field instead of failing.
 */
package com.galtania.data.fdbr.response.variant

import com.galtania.commons.network.base.response.PayloadResponse
import com.galtania.domain.fdbr.model.suggestion.VariantSuggestionEntity
import com.galtania.domain.fdbr.model.variant.Product
import com.galtania.domain.fdbr.model.variant.Variant
import com.galtania.domain.utils.mapToMeta
import com.galtania.domain.utils.mapToPagination
import com.galtania.domainkmp.base.PayloadShared

/**
 * Single-item payloads carry no pagination, so it is passed as null explicitly.
 */
fun PayloadResponse<VariantResponse>?.mapToVariant(): PayloadShared<Variant> {
    return PayloadShared(
        data = this?.data?.mapToVariant(),
        meta = this?.meta?.mapToMeta(),
        pagination = null
    )
}

/**
 * Builds the same payload as mapToVariant above.
 */
fun PayloadResponse<VariantResponse>?.mapToVariantPayloadResponse(): PayloadShared<Variant> {
    return PayloadShared(
        data = this?.data?.mapToVariant(),
        meta = this?.meta?.mapToMeta(),
        pagination = null
    )
}

fun PayloadResponse<List<VariantResponse>>?.mapToVariantList(): PayloadShared<List<Variant>> {
    return PayloadShared(
        data = this?.data?.map { it.mapToVariant() },
        meta = this?.meta?.mapToMeta(),
        pagination = this?.pagination?.mapToPagination()
    )
}

fun PayloadResponse<List<VariantResponse>>?.mapToPayloadVariants(): PayloadShared<List<Variant>> {
    return PayloadShared(
        data = this?.data?.map { it.mapToVariant() },
        meta = this?.meta?.mapToMeta(),
        pagination = this?.pagination?.mapToPagination()
    )
}

fun PayloadResponse<List<VariantResponse>>?.mapToProducts(): PayloadShared<List<Product>> {
    return PayloadShared(
        data = this?.data?.map { it.mapToProduct() },
        meta = this?.meta?.mapToMeta(),
        pagination = this?.pagination?.mapToPagination()
    )
}

/**
 * Stays a PayloadResponse and passes only meta and data, with meta left unmapped.
 */
fun PayloadResponse<VariantResponse>?.mapToProduct(): PayloadResponse<Product> {
    return PayloadResponse(
        meta = this?.meta,
        data = this?.data?.mapToProduct()
    )
}

fun PayloadResponse<List<VariantResponse>>.mapToVariantSuggestionEntityList(
    expiredDate: Long,
    type: String
): List<VariantSuggestionEntity> {
    // A null data list gives an empty list, and every entity gets the same expiredDate and type.
    return this.data?.map { it.mapToVariantSuggestionEntity(expiredDate, type) }.orEmpty()
}
