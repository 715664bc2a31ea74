/*
 * Gives two mappings for email verification replies. One keeps the raw VerifyEmailRes as the data
 * and converts meta, pagination and errors. The other wraps the message-only EmailAllo together
 * with meta that the caller has already converted.
 */
@file:JvmName("VerifyEmailResKt")

package com.galtania.data.fdauth.network.response.verify

import com.galtania.commons.network.base.response.PayloadResponse
import com.galtania.domain.fdauth.model.EmailAllo
import com.galtania.domain.utils.mapToErrorData
import com.galtania.domain.utils.mapToMeta
import com.galtania.domain.utils.mapToPagination
import com.galtania.domainkmp.base.MetaShared
import com.galtania.domainkmp.base.PayloadShared

/**
 * A null receiver yields a payload with every field null.
 */
fun PayloadResponse<VerifyEmailRes>?.mapToEmail(): PayloadShared<VerifyEmailRes>{
    return PayloadShared(
        data = this?.data,
        meta = this?.meta?.mapToMeta(),
        pagination = this?.pagination?.mapToPagination(),
        errorData = this?.errorData?.map { it.mapToErrorData() }
    )
}

/**
 * Passes no pagination or error data, and a null receiver gives null data next to the given meta.
 */
fun VerifyEmailRes?.mapToEmailAllo(meta: MetaShared?): PayloadShared<EmailAllo>{
    return PayloadShared(
        data = this?.mapToEmail(),
        meta = meta
    )
}
