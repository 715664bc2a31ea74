/*
 * Turns a parsed verification-code payload into domain form; both envelope mappers convert the
 * body through mapToVerifyCode but carry meta, pagination and errors differently.
 */
@file:JvmName("VerifyCodeResponseKt")

package com.galtania.data.fdauth.network.response.auth

import com.galtania.commons.network.base.response.PayloadResponse
import com.galtania.data.fdauth.network.response.mapToToast
import com.galtania.domain.fdauth.model.auth.VerifyCodeDomainModel
import com.galtania.domain.utils.mapToErrorData
import com.galtania.domain.utils.mapToMeta
import com.galtania.domain.utils.mapToPagination
import com.galtania.domainkmp.base.PayloadShared

/**
 * Arguments are positional, so their order must match the VerifyCodeDomainModel constructor; a
 * null toast list stays null.
 */
fun VerifyCodeResponse.mapToVerifyCode() = VerifyCodeDomainModel(
    authName,
    channel,
    message,
    verificationCode,
    toast?.map { it.mapToToast() }
)

/**
 * Meta and pagination pass through unconverted, and orEmpty turns a null receiver or null
 * errorData into an empty value.
 */
fun PayloadResponse<VerifyCodeResponse>?.mapToPayloadResponseVerify() = PayloadResponse<VerifyCodeDomainModel>(
    meta = this?.meta,
    data = this?.data?.mapToVerifyCode(),
    pagination = this?.pagination,
    errorData = this?.errorData.orEmpty()
)

/**
 * With a null receiver every field is null.
 */
fun PayloadResponse<VerifyCodeResponse>?.mapToPayloadVerify() = PayloadShared<VerifyCodeDomainModel>(
    data = this?.data?.mapToVerifyCode(),
    meta = this?.meta?.mapToMeta(),
    pagination = this?.pagination?.mapToPagination(),
    errorData = this?.errorData?.map { it.mapToErrorData() }
)
