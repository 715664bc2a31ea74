package com.galtania.domain.fdeditorial.model.video

import com.galtania.commons.network.base.response.PayloadResponse
import com.galtania.domain.utils.mapToMeta
import com.galtania.domain.utils.mapToPagination
import com.galtania.domainkmp.base.PayloadShared

/**
 * A null receiver gives empty data and null meta and pagination, never null data.
 */
fun PayloadResponse<List<Video>>?.mapToPayloadVideos(): PayloadShared<List<Video>> {
    return PayloadShared(
        meta = this?.meta?.mapToMeta(),
        data = this?.data ?: listOf(),
        pagination = this?.pagination?.mapToPagination()
    )
}
