/*
 * Wraps brand responses as domain brand payloads, passing the given meta through unchanged; a null
 * receiver gives a payload whose data is null.
 */
package com.galtania.fdcore.femaledailystudio.service.response

import com.galtania.commons.network.base.response.MetaResponse
import com.galtania.commons.network.base.response.PayloadResponse
import com.galtania.domain.fds.model.BrandFDS

fun List<BrandResponse>?.mapToBrandFDS(meta: MetaResponse?): PayloadResponse<List<BrandFDS>> {
    return PayloadResponse(
        meta,
        this?.shuffled()?.take(6)?.map {
            it.mapToBrandFDS()
        }
    )
}

fun List<BrandResponse>?.mapToAllBrandFDS(meta: MetaResponse?): PayloadResponse<List<BrandFDS>> {
    return PayloadResponse(
        meta,
        this?.filter { !it.name.isNullOrEmpty() }?.map {
            it.mapToBrandFDS()
        }
    )
}

fun BrandResponse?.mapToBrandFDS(meta: MetaResponse?): PayloadResponse<BrandFDS> {
    return PayloadResponse(
        meta,
        this?.mapToBrandFDS()
    )
}
