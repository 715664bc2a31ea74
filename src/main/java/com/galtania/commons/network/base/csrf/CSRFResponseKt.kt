/*
 * Pairs a mapped CSRF token with the response metadata, which may be null, inside a
 * PayloadResponse.
 */
@file:JvmName("CSRFResponseKt")

package com.galtania.commons.network.base.csrf

import com.galtania.commons.network.base.response.MetaResponse
import com.galtania.commons.network.base.response.PayloadResponse

fun CSRFResponse.mapToToken(
    meta: MetaResponse?,
    source: String
): PayloadResponse<CSRF> {
    // This one-argument call resolves to the member of CSRFResponse, not back to this extension.
    return PayloadResponse(meta, mapToToken(source))
}
