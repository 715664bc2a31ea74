/*
 * Converts a wrapper of review-check results into the shared payload type, passing the list
 * through unchanged and mapping meta and pagination.
 */
@file:JvmName("CheckReviewResponseKt")

package com.galtania.data.fdbr.response.post

import com.galtania.commons.network.base.response.PayloadResponse
import com.galtania.domain.utils.mapToMeta
import com.galtania.domain.utils.mapToPagination
import com.galtania.domainkmp.base.PayloadShared

/**
 * A null wrapper still yields a payload, with data, meta and pagination all null.
 */
fun PayloadResponse<List<CheckReviewResponse>>?.mapToPayload(): PayloadShared<List<CheckReviewResponse>> {
    val response = this?.data
    val meta = this?.meta?.run {
        mapToMeta()
    }
    val pagination = this?.pagination?.run {
        mapToPagination()
    }
    return PayloadShared(
        data = response,
        meta = meta,
        pagination = pagination,
    )
}
