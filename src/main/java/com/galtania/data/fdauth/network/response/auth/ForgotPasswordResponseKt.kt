/*
 * Maps the forgot-password response, including a null payload wrapper, into a PayloadShared with
 * domain-level meta, pagination and errors.
 */
@file:JvmName("ForgotPasswordResponseKt")

package com.galtania.data.fdauth.network.response.auth

import com.galtania.commons.network.base.response.PayloadResponse
import com.galtania.domain.fdauth.model.auth.ForgotPasswordDomainModel
import com.galtania.domain.utils.mapToErrorData
import com.galtania.domain.utils.mapToMeta
import com.galtania.domain.utils.mapToPagination
import com.galtania.domainkmp.base.PayloadShared

/**
 * A null message becomes an empty string, so the domain data never holds a null message.
 */
fun ForgotPasswordResponse.mapToForgotPassword() =
    ForgotPasswordDomainModel(
        message = message.orEmpty()
    )
/**
 * A null receiver yields a PayloadShared whose fields are all null.
 */
fun PayloadResponse<ForgotPasswordResponse>?.mapToForgotPassword(): PayloadShared<ForgotPasswordDomainModel> {
    val data = this?.data?.mapToForgotPassword()
    val meta = this?.meta?.mapToMeta()
    val pagination = this?.pagination?.mapToPagination()
    val error = this?.errorData?.map {
        it.mapToErrorData()
    }
    return PayloadShared(
        data = data,
        meta = meta,
        pagination = pagination,
        errorData = error
    )
}
