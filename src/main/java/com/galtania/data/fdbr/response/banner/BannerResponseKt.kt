/*
 * Maps a parsed banner list and its meta into one payload.
 */
@file:JvmName("BannerResponseKt")

package com.galtania.data.fdbr.response.banner

import com.galtania.commons.network.base.response.MetaResponse
import com.galtania.commons.network.base.response.PayloadResponse
import com.galtania.domain.fds.BannerFDS

/**
 * A null list gives null data, not an empty list.
 */
fun List<BannerResponse>?.mapToBannerFDS(meta: MetaResponse): PayloadResponse<List<BannerFDS>> =
    PayloadResponse(meta, this?.map { it.mapToBannerFDS() })
