/*
 * Converts a send-code response into domain form in two ways. mapToPayloadSendCode builds a
 * PayloadShared with the data, meta, pagination and error data all mapped.
 * mapToPayloadResponseSendCode keeps the PayloadResponse wrapper and maps only the data, passing
 * meta, pagination and error data through unchanged.
 */
package com.galtania.data.fdauth.network.response.auth

import com.galtania.commons.network.base.response.PayloadResponse
import com.galtania.domain.fdauth.model.auth.SendCodeDomainModel
import com.galtania.domain.utils.mapToErrorData
import com.galtania.domain.utils.mapToMeta
import com.galtania.domain.utils.mapToPagination
import com.galtania.domainkmp.base.PayloadShared

fun SendCodeResponse.mapToSendCode() = SendCodeDomainModel(
    attemptsCounter = attemptsCounter,
    authName = authName,
    channel = channel,
    issuedAt = issuedAt,
    message = message,
    onHoldUntil = onHoldUntil,
    suspendUntil = suspendUntil,
    type = type,
    validUntil = validUntil
)

/**
 * On a null receiver this returns a PayloadShared with every field null rather than throwing.
 */
fun PayloadResponse<SendCodeResponse>?.mapToPayloadSendCode() = PayloadShared(
    data = this?.data?.mapToSendCode(),
    meta = this?.meta?.let {
        it.mapToMeta()
    },
    pagination = this?.pagination?.let {
        it.mapToPagination()
    },
    errorData = this?.errorData?.map {
        it.mapToErrorData()
    }
)

fun PayloadResponse<SendCodeResponse>.mapToPayloadResponseSendCode() = PayloadResponse(
    data = data?.mapToSendCode(),
    meta = meta,
    pagination = pagination,
    errorData = errorData
)
