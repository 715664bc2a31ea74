/*
 * Turns a possibly null profile payload response into the shared payload model, converting meta,
 * pagination and each error entry through the domain mapping helpers.
 */
@file:JvmName("ProfileResKt")

package com.galtania.data.fdauth.network.response.login

import com.galtania.commons.network.base.response.PayloadResponse
import com.galtania.domain.utils.mapToErrorData
import com.galtania.domain.utils.mapToMeta
import com.galtania.domain.utils.mapToPagination
import com.galtania.domainkmp.base.PayloadShared

fun PayloadResponse<ProfileRes>?.mapToPayloadProfile(): PayloadShared<ProfileRes> {
    // A null receiver gives a PayloadShared whose data, meta, pagination and error list are all
    // null, so a missing response does not throw here.
    return PayloadShared(
        data = this?.data,
        meta = this?.meta?.mapToMeta(),
        pagination = this?.pagination?.mapToPagination(),
        errorData = this?.errorData?.map { it.mapToErrorData() }
    )
}
