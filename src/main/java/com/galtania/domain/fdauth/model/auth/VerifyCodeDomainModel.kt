/*
 * Holds a verify-code result with its toasts and converts a nullable verify-code payload response
 * into the shared payload type.
 */
package com.galtania.domain.fdauth.model.auth

import com.galtania.commons.network.base.response.PayloadResponse
import com.galtania.domain.utils.mapToErrorData
import com.galtania.domain.utils.mapToMeta
import com.galtania.domain.utils.mapToPagination
import com.galtania.domainkmp.base.PayloadShared

data class VerifyCodeDomainModel(
    val authName: String?,
    val channel: String?,
    val message: String?,
    val verificationCode: String?,
    val toast: List<ToastDomainModel>?
)

/**
 * A null receiver yields a PayloadShared with every field null; data passes through as it is,
 * while meta, pagination and each error entry go through their mappers.
 */
fun PayloadResponse<VerifyCodeDomainModel>?.mapToPayloadVerify(): PayloadShared<VerifyCodeDomainModel> =
    PayloadShared(
        data = this?.data,
        meta = this?.meta?.mapToMeta(),
        pagination = this?.pagination?.mapToPagination(),
        errorData = this?.errorData?.map { it.mapToErrorData() }
    )
