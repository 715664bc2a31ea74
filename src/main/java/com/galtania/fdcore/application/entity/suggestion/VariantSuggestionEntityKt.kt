/*
 * Wraps stored suggestion rows in a PayloadResponse shaped like a successful reply, with meta code
 * 200 and each row mapped through mapToVariant.
 */
@file:JvmName("VariantSuggestionEntityKt")

package com.galtania.fdcore.application.entity.suggestion

import com.galtania.commons.network.base.response.MetaResponse
import com.galtania.commons.network.base.response.PayloadResponse
import com.galtania.fdcore.application.model.variant.Variant
import java.net.HttpURLConnection

/**
 * An empty list still yields code 200 with an empty data list.
 */
fun List<VariantSuggestionEntity>.mapToPayloadVariantList(): PayloadResponse<List<Variant>> =
    PayloadResponse(
        meta = MetaResponse(
            code = HttpURLConnection.HTTP_OK,
        ),
        data = this.map { it.mapToVariant() }
    )
