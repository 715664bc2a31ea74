/*
 * Wraps brand responses into PayloadResponse envelopes with the given meta passed through
 * unchanged: a random sample, a name-filtered full list, or a single brand.
 */
@file:JvmName("BrandResponseKt")

package com.galtania.data.fds.network.response

import com.galtania.commons.network.base.response.MetaResponse
import com.galtania.commons.network.base.response.PayloadResponse
import com.galtania.domain.fds.model.BrandFDS

/**
 * Shuffling before take yields up to six brands in random order on each call; a list of four
 * brands yields all four, and a null list gives null data.
 */
fun List<BrandResponse>?.mapToBrandFDS(meta: MetaResponse?): PayloadResponse<List<BrandFDS>> {
    // Only take 6 data to show on home brand section
    return PayloadResponse(
        meta = meta,
        data = this?.shuffled()?.take(6)?.map { model ->
            model.mapToBrandFDS()
        }
    )
}

fun List<BrandResponse>?.mapToAllBrandFDS(meta: MetaResponse?): PayloadResponse<List<BrandFDS>> {
    // Skip brands without a name
    return PayloadResponse(
        meta = meta,
        data = this?.filter {
            it.name.isNullOrEmpty().not()
        }?.map { model ->
            model.mapToBrandFDS()
        }
    )
}

fun BrandResponse?.mapToBrandFDS(meta: MetaResponse?): PayloadResponse<BrandFDS> {
    return PayloadResponse(
        meta = meta,
        data = this?.mapToBrandFDS()
    )
}
