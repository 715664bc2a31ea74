/*
 * Converts a nullable network payload response into a shared payload, keeping its mapped meta and
 * always setting errorData to null.
 */
package com.galtania.data.base

import com.galtania.commons.network.base.response.PayloadResponse
import com.galtania.domain.utils.mapToMeta
import com.galtania.domainkmp.base.PayloadShared

/**
 * The payload becomes the meta message text, or "" when the response, its meta or the message is
 * null.
 */
fun PayloadResponse<BaseResponse>?.mapToString(): PayloadShared<String> =
    PayloadShared(
        this?.meta?.message ?: "",
        meta = this?.meta?.mapToMeta(),
        errorData = null
    )

/**
 * Passes data through unchanged, so a null receiver yields null data and null meta.
 */
fun PayloadResponse<BaseResponse>?.mapToData(): PayloadShared<BaseResponse> =
    PayloadShared(
        this?.data,
        meta = this?.meta?.mapToMeta(),
        errorData = null
    )
