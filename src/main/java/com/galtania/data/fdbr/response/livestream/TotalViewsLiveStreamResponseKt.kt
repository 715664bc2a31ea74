/*
 * Wraps a view-count response, mapped by its member mapToTotalViewsLiveStream, in a
 * PayloadResponse together with the given meta, which is passed on unchanged even when null.
 */
@file:JvmName("TotalViewsLiveStreamResponseKt")

package com.galtania.data.fdbr.response.livestream

import com.galtania.commons.network.base.response.MetaResponse
import com.galtania.commons.network.base.response.PayloadResponse
import com.galtania.fdcore.application.model.livestream.TotalViewsLiveStream

fun TotalViewsLiveStreamResponse.mapToTotalViewsLiveStream(
    meta: MetaResponse?,
    event: String
): PayloadResponse<TotalViewsLiveStream> {
    return PayloadResponse(
        meta = meta,
        data = this.mapToTotalViewsLiveStream(event)
    )
}
