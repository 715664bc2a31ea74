/*
 * Extension functions that turn nullable payload wrappers of VariantResponse into payloads of
 * Variant, Product or suggestion entities, copying meta and, for list payloads, pagination.
 */
package com.galtania.fdcore.application.schema.response.variant

import com.galtania.commons.network.base.response.PayloadResponse
import com.galtania.fdcore.application.entity.Product
import com.galtania.fdcore.application.entity.suggestion.VariantSuggestionEntity
import com.galtania.fdcore.application.model.variant.Variant

/**
 * A null receiver still gives a PayloadResponse, with null meta and data; pagination is not copied
 * here.
 */
fun PayloadResponse<VariantResponse>?.mapToVariant(): PayloadResponse<Variant> =
    PayloadResponse(
        meta = this?.meta,
        data = this?.data?.mapToVariant()
    )

fun PayloadResponse<List<VariantResponse>>?.mapToVariantList(): PayloadResponse<List<Variant>> =
    PayloadResponse(
        meta = this?.meta,
        data = this?.data?.map { it.mapToVariant() },
        pagination = this?.pagination
    )

/**
 * Each entry becomes a Product, and pagination is passed through as it is.
 */
fun PayloadResponse<List<VariantResponse>>?.mapToProducts(): PayloadResponse<List<Product>> =
    PayloadResponse(
        meta = this?.meta,
        data = this?.data?.map { it.mapToProduct() },
        pagination = this?.pagination
    )

fun PayloadResponse<VariantResponse>?.mapToProduct(): PayloadResponse<Product?> =
    PayloadResponse(
        meta = this?.meta,
        data = this?.data?.mapToProduct()
    )

/**
 * The receiver is non-null, every entry gets the same expiredDate and type, and missing data
 * yields an empty list.
 */
fun PayloadResponse<List<VariantResponse>>.mapToVariantSuggestionEntityList(
    expiredDate: Long,
    type: String
): List<VariantSuggestionEntity> =
    data?.map { it.mapToVariantSuggestionEntity(expiredDate, type) } ?: listOf()
