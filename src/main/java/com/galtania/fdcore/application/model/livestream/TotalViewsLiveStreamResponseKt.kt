/*
 * Wraps the mapped view count in a PayloadResponse along with the given meta; the inner call
 * resolves to the one-argument member mapper, not to this extension.
 */
@file:JvmName("TotalViewsLiveStreamResponseKt")

package com.galtania.fdcore.application.model.livestream

import com.galtania.commons.network.base.response.MetaResponse
import com.galtania.commons.network.base.response.PayloadResponse

fun TotalViewsLiveStreamResponse.mapToTotalViewsLiveStream(
    meta: MetaResponse?,
    event: String
): PayloadResponse<TotalViewsLiveStream> {
    return PayloadResponse(meta, mapToTotalViewsLiveStream(event))
}
