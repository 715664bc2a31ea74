/*
 * Converts a paged video payload into the shared payload type, mapping meta and pagination only
 * when present and each entry through mapToVideo.
 */
package com.galtania.data.fdeditorial.response.video

import com.galtania.commons.network.base.response.PayloadResponse
import com.galtania.domain.fdeditorial.model.video.Video
import com.galtania.domain.utils.mapToMeta
import com.galtania.domain.utils.mapToPagination
import com.galtania.domainkmp.base.PayloadShared

fun PayloadResponse<List<VideoResponse>>.mapToVideos(): PayloadShared<MutableList<Video>> {
    // A null data list becomes an empty mutable list, so callers get a list, never null.
    return PayloadShared(
        meta = meta?.mapToMeta(),
        data = data?.map { it.mapToVideo() }.orEmpty().toMutableList(),
        pagination = pagination?.mapToPagination()
    )
}
