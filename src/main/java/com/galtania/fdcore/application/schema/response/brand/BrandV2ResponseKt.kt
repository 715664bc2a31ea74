/*
 * Lifts the BrandV2Response mappers to lists and to PayloadResponse wrappers, carrying meta across
 * unchanged.
 */
package com.galtania.fdcore.application.schema.response.brand

import com.galtania.commons.network.base.response.PayloadResponse
import com.galtania.fdcore.application.entity.brand.BrandV2Entity
import com.galtania.fdcore.application.model.brand.BrandV2

fun List<BrandV2Response>.mapToTopBrandList(): List<BrandV2> = this.map { r -> r.mapToBrandV2() }

/**
 * Null data becomes an empty list, not null.
 */
fun PayloadResponse<List<BrandV2Response>>.mapToPayloadBrandV2List(): PayloadResponse<List<BrandV2>> =
    PayloadResponse(
        meta = this.meta,
        data = data?.mapToTopBrandList() ?: listOf()
    )

fun List<BrandV2Response>.mapToBrandV2EntityList(): List<BrandV2Entity> =
    this.map { fav -> fav.mapToBrandV2Entity() }

fun PayloadResponse<List<BrandV2Response>>.mapToBrandV2EntityList(): List<BrandV2Entity> =
    this.data?.mapToBrandV2EntityList() ?: listOf()

/**
 * Unlike the list mappers, null data stays null here; the result holds a BrandV2, not a Brand.
 */
fun PayloadResponse<BrandV2Response>.mapToBrand() =
    PayloadResponse(
        meta = meta,
        data = data?.mapToBrandV2()
    )
