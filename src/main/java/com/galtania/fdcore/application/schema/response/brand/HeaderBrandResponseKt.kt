/*
 * Wraps the header brand mapping in a PayloadResponse, pairing the mapped detail with meta
 * supplied by the caller.
 */
@file:JvmName("HeaderBrandResponseKt")

package com.galtania.fdcore.application.schema.response.brand

import com.galtania.commons.network.base.response.MetaResponse
import com.galtania.commons.network.base.response.PayloadResponse
import com.galtania.fdcore.application.model.brand.HeaderBrandDetail

/**
 * Calling with no argument resolves to the member function, so this overload never calls itself.
 */
fun HeaderBrandResponse.mapToHeaderBrandDetail(meta: MetaResponse): PayloadResponse<HeaderBrandDetail> =
    PayloadResponse(
        meta = meta,
        data = this.mapToHeaderBrandDetail()
    )
