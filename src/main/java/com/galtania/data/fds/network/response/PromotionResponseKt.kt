/*
 * Wraps mapped promotions in payload containers that keep the server meta beside the data; JvmName
 * sets the class name seen from Java.
 */
@file:JvmName("PromotionResponseKt")

package com.galtania.data.fds.network.response

import com.galtania.commons.network.base.response.MetaResponse
import com.galtania.commons.network.base.response.PayloadResponse
import com.galtania.domain.utils.mapToMeta
import com.galtania.domain.utils.mapToPagination
import com.galtania.domainkmp.base.PayloadShared

/**
 * Pairs the caller's position with the mapped list; every item gets itemType 1 because no type is
 * passed.
 */
fun List<PromotionResponse>.mapToPromotionFDS(
    meta: MetaResponse?,
    position: Int
) =
    PayloadResponse(
        meta = meta,
        data = Pair(
            position,
            map {
                it.mapToPromotionFDS()
            }
        )
    )

/**
 * Items come from the receiver list, while only meta and pagination are read from res; itemType is
 * applied to every item.
 */
fun List<PromotionResponse>.mapToAppliedPromotionsFDS(
    res: PayloadResponse<List<PromotionResponse>>,
    itemType: Int? = null
) =
    PayloadShared(
        data = this.map {
            it.mapToPromotionFDS(itemType)
        },
        meta = res.meta?.mapToMeta(),
        pagination = res.pagination?.mapToPagination()
    )

/**
 * Maps a single promotion with the default itemType 1.
 */
fun PromotionResponse.mapToPromotionDetailFDS(
    meta: MetaResponse?
) =
    PayloadResponse(
        meta = meta,
        data = mapToPromotionFDS()
    )
