/*
 * Converts brand response lists and payloads into domain brand lists and shared payloads, with
 * per-item work delegated to mapToBrandV2 and mapToBrandV2Entity on BrandV2Response and meta
 * converted through mapToMeta only when present.
 */
package com.galtania.data.fdbr.response.brand

import com.galtania.commons.network.base.response.PayloadResponse
import com.galtania.domain.fdbr.model.brand.BrandV2
import com.galtania.domain.fdbr.model.brand.BrandV2Entity
import com.galtania.domain.utils.mapToMeta
import com.galtania.domainkmp.base.PayloadShared

fun List<BrandV2Response>.mapToTopBrandList(): List<BrandV2> {
    return this.map { it.mapToBrandV2() }
}

fun PayloadResponse<List<BrandV2Response>>.mapToPayloadBrandV2List(): PayloadShared<List<BrandV2>> {
    val meta = this.meta?.mapToMeta()
    val data =
        this.data?.mapToTopBrandList() ?: emptyList()
    return PayloadShared(
        data = data,
        meta = meta
    )
}

fun List<BrandV2Response>.mapToBrandV2EntityList(): List<BrandV2Entity> {
    return this.map { it.mapToBrandV2Entity() }
}

fun PayloadResponse<List<BrandV2Response>>.mapToBrandV2EntityList(): List<BrandV2Entity> {
    // Meta is dropped here, and only the entity list is returned.
    return this.data?.mapToBrandV2EntityList() ?: emptyList()
}

fun PayloadResponse<BrandV2Response>.mapToBrand(): PayloadShared<BrandV2> {
    val meta = this.meta?.mapToMeta()
    // Unlike the list variants, a null single item stays null instead of getting a default.
    val data = this.data?.mapToBrandV2()
    return PayloadShared(
        data = data,
        meta = meta
    )
}
