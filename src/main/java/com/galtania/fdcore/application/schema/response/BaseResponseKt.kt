/*
 * Converts a meta-only payload into a string payload whose data is the meta message.
 */
@file:JvmName("BaseResponseKt")

package com.galtania.fdcore.application.schema.response

import com.galtania.commons.network.base.response.PayloadResponse

/**
 * A null receiver gives null meta, and a missing message gives empty-string data, so data is never
 * null.
 */
fun PayloadResponse<BaseResponse>?.mapToString(): PayloadResponse<String> {
    return PayloadResponse(this?.meta, this?.meta?.message ?: "")
}
