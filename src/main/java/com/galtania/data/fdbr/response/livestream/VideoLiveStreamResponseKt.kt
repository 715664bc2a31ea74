/*
 * Wraps the member-mapped VideoLiveStream for the given channel in a PayloadResponse, and passes
 * the caller's meta through unchanged.
 */
@file:JvmName("VideoLiveStreamResponseKt")

package com.galtania.data.fdbr.response.livestream

import com.galtania.commons.network.base.response.MetaResponse
import com.galtania.commons.network.base.response.PayloadResponse
import com.galtania.fdcore.application.model.livestream.VideoLiveStream

fun VideoLiveStreamResponse.mapToVideoLiveStream(
    meta: MetaResponse?,
    channel: String
): PayloadResponse<VideoLiveStream> {
    return PayloadResponse(
        meta = meta,
        data = mapToVideoLiveStream(channel)
    )
}
