/*
 * Turns a possibly null token response into PayloadResponse<String>, and a missing token becomes
 * an empty string.
 */
@file:JvmName("TokenMagentoResponseKt")

package com.galtania.commons.network.base.response

fun TokenMagentoResponse?.mapToToken(
    meta: MetaResponse?
): PayloadResponse<String> {
    return PayloadResponse(
        meta = meta,
        data = this?.magentoToken ?: ""
    )
}
