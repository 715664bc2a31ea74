/*
 * Converts network payload wrappers of promotion responses into shared PayloadShared wrappers by
 * mapping meta, data and pagination separately.
 */
@file:JvmName("PromotionPOSResponseKt")

package com.galtania.data.fdbr.response.pos

import com.galtania.commons.network.base.response.PayloadResponse
import com.galtania.domain.fdbr.model.pos.PromotionPOS
import com.galtania.domain.utils.mapToMeta
import com.galtania.domain.utils.mapToPagination
import com.galtania.domainkmp.base.PayloadShared

/**
 * A null payload yields a PayloadShared whose three fields are all null. Otherwise each list item
 * is mapped individually.
 */
fun PayloadResponse<List<PromotionPOSResponse>>?.mapToPromotionsPOS(): PayloadShared<List<PromotionPOS>> {
    return PayloadShared(
        meta = this?.meta?.mapToMeta(),
        data = this?.data?.map { it.mapToPromotionPOS() },
        pagination = this?.pagination?.mapToPagination()
    )
}

/**
 * A single-promotion payload carries no pagination, so it is always set to null.
 */
fun PayloadResponse<PromotionPOSResponse>?.mapToPromotionPOS(): PayloadShared<PromotionPOS> {
    return PayloadShared(
        meta = this?.meta?.mapToMeta(),
        data = this?.data?.mapToPromotionPOS(),
        pagination = null
    )
}
