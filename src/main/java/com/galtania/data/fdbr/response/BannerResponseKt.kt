/*
 * Maps a list of banner responses to BannerFDS items and wraps them with the given meta in a
 * PayloadResponse; a null list gives null data.
 */
@file:JvmName("BannerResponseKt")

package com.galtania.data.fdbr.response

import com.galtania.commons.network.base.response.MetaResponse
import com.galtania.commons.network.base.response.PayloadResponse
import com.galtania.domain.fds.BannerFDS

 fun List<BannerResponse>?.mapToBannerFDS(meta: MetaResponse?) : PayloadResponse<List<BannerFDS>> {
    return PayloadResponse(
        meta = meta,
        data = this?.map { data ->
            data.mapToBannerFDS()
        }
    )
}
