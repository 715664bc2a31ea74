/*
 * Converts a possibly null add-post network wrapper into the shared payload type, passing data
 * through and mapping meta and pagination.
 */
@file:JvmName("AddPostResponseKt")

package com.galtania.data.fdbr.response.post

import com.galtania.commons.network.base.response.PayloadResponse
import com.galtania.domain.utils.mapToMeta
import com.galtania.domain.utils.mapToPagination
import com.galtania.domainkmp.base.PayloadShared

fun PayloadResponse<AddPostResponse>?.mapToPayload(): PayloadShared<AddPostResponse> {
    val response = this?.data
    // The safe calls give a null meta when the wrapper or its meta is absent.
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
