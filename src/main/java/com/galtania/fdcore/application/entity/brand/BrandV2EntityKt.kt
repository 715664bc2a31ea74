/*
 * Wraps lists of stored brand rows in a payload response, mapping each entity to BrandV2 in its
 * original order.
 */
@file:JvmName("BrandV2EntityKt")

package com.galtania.fdcore.application.entity.brand

import com.galtania.commons.network.base.response.MetaResponse
import com.galtania.commons.network.base.response.PayloadResponse
import com.galtania.fdcore.application.model.brand.BrandV2

private fun List<BrandV2Entity>.mapToBrandV2List(): List<BrandV2> {
    return map {
        it.mapToBrandV2()
    }
}

/**
 * Meta is always built from 200, whatever the list holds, so an empty list still gives that meta
 * with empty data.
 */
fun List<BrandV2Entity>.mapToPayloadBrandV2List(): PayloadResponse<List<BrandV2>> {
    return PayloadResponse(
            meta = MetaResponse(200),
            data = mapToBrandV2List()
    )
}
