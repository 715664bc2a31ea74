/*
 * Puts the given meta and the VideoLiveStream mapped for the channel into a PayloadResponse,
 * delegating to the one-argument member mapper.
 */
@file:JvmName("VideoLiveStreamResponseKt")

package com.galtania.fdcore.application.model.livestream

import com.galtania.commons.network.base.response.MetaResponse
import com.galtania.commons.network.base.response.PayloadResponse

fun VideoLiveStreamResponse.mapToVideoLiveStream(
    meta: MetaResponse?, channel: String
): PayloadResponse<VideoLiveStream> {
    return PayloadResponse(meta, mapToVideoLiveStream(channel))
}
