/*
 * Converts a nullable password response into the shared payload type by mapping its meta,
 * pagination and error entries.
 */
@file:JvmName("PasswordDomainModelKt")

package com.galtania.domain.fdauth.model.auth

import com.galtania.commons.network.base.response.PayloadResponse
import com.galtania.domain.utils.mapToErrorData
import com.galtania.domain.utils.mapToMeta
import com.galtania.domain.utils.mapToPagination
import com.galtania.domainkmp.base.PayloadShared

/**
 * A null receiver gives all four fields null, and data is passed through as is.
 */
fun PayloadResponse<PasswordDomainModel>?.mapToPassword(): PayloadShared<PasswordDomainModel> =
    PayloadShared(
        this?.data,
        this?.meta?.mapToMeta(),
        this?.pagination?.mapToPagination(),
        this?.errorData?.map { it.mapToErrorData() }
    )
