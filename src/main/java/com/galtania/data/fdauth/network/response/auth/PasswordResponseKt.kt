/*
 * Turns password responses into domain models, with the payload overload passing its data to the
 * single-response overload.
 */
@file:JvmName("PasswordResponseKt")

package com.galtania.data.fdauth.network.response.auth

import com.galtania.commons.network.base.response.PayloadResponse
import com.galtania.domain.fdauth.model.auth.PasswordDomainModel
import com.galtania.domain.utils.mapToErrorData
import com.galtania.domain.utils.mapToMeta
import com.galtania.domain.utils.mapToPagination
import com.galtania.domainkmp.base.PayloadShared

/**
 * A null password becomes an empty string, so the domain model never holds null.
 */
fun PasswordResponse.mapToPassword(): PasswordDomainModel {
    return PasswordDomainModel(
        password = password ?: ""
    )
}

/**
 * Shares the name mapToPassword with the function above, and the nullable PayloadResponse receiver
 * selects this overload. A null receiver gives all-null fields.
 */
fun PayloadResponse<PasswordResponse>?.mapToPassword(): PayloadShared<PasswordDomainModel>{
    return PayloadShared<PasswordDomainModel>(
        data = this?.data?.mapToPassword(),
        meta = this?.meta?.mapToMeta(),
        pagination = this?.pagination?.mapToPagination(),
        errorData = this?.errorData?.map { it.mapToErrorData() }
    )
}
