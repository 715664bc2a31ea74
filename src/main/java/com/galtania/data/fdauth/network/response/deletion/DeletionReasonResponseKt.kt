/*
 * Wraps a deletion-reason payload in PayloadShared, passing the body through unchanged while
 * converting meta, pagination and each error entry.
 */
@file:JvmName("DeletionReasonResponseKt")

package com.galtania.data.fdauth.network.response.deletion

import com.galtania.commons.network.base.response.PayloadResponse
import com.galtania.domain.utils.mapToErrorData
import com.galtania.domain.utils.mapToMeta
import com.galtania.domain.utils.mapToPagination
import com.galtania.domainkmp.base.PayloadShared

/**
 * A null receiver yields all-null fields.
 */
fun PayloadResponse<DeletionReasonResponse>?.mapToDeletionReason() = PayloadShared<DeletionReasonResponse>(
    data = this?.data,
    meta = this?.meta?.mapToMeta(),
    pagination = this?.pagination?.mapToPagination(),
    errorData = this?.errorData?.map { it.mapToErrorData() }
)
