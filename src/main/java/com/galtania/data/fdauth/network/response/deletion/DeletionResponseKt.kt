/*
 * Maps a deletion payload into PayloadShared, keeping the DeletionResponse body as it is and
 * converting meta, pagination and errors.
 */
@file:JvmName("DeletionResponseKt")

package com.galtania.data.fdauth.network.response.deletion

import com.galtania.commons.network.base.response.PayloadResponse
import com.galtania.domain.utils.mapToErrorData
import com.galtania.domain.utils.mapToMeta
import com.galtania.domain.utils.mapToPagination
import com.galtania.domainkmp.base.PayloadShared

/**
 * Every field uses a safe call, so a null payload maps to all nulls.
 */
fun PayloadResponse<DeletionResponse>?.mapToDeletion() = PayloadShared<DeletionResponse>(
    data = this?.data,
    meta = this?.meta?.mapToMeta(),
    pagination = this?.pagination?.mapToPagination(),
    errorData = this?.errorData?.map { it.mapToErrorData() }
)
