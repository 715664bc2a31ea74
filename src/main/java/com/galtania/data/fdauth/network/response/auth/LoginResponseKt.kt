/*
 * Converts login responses into domain models. mapToLogin copies each field, and both payload
 * mappers call it on the wrapped data. One mapper converts meta, pagination and error entries into
 * shared types; the other keeps them as they are.
 */
@file:JvmName("LoginResponseKt")

package com.galtania.data.fdauth.network.response.auth

import com.galtania.commons.network.base.response.PayloadResponse
import com.galtania.domain.fdauth.model.auth.LoginDomainModel
import com.galtania.domain.utils.mapToErrorData
import com.galtania.domain.utils.mapToMeta
import com.galtania.domain.utils.mapToPagination
import com.galtania.domainkmp.base.PayloadShared

fun LoginResponse.mapToLogin(): LoginDomainModel {
    // Only onHoldUntil and issuedAt fall back to an empty string when null. Rows are mapped only
    // when present, and the other fields stay nullable.
    return LoginDomainModel(
        rows = this.rows?.mapToRows(),
        token = this.token,
        authName = this.authName,
        firsttimeLoginapp = this.firsttimeLoginapp,
        isExists = this.isExists,
        message = this.message,
        verificationCode = this.verificationCode,
        isAlloMember = this.isAlloMember,
        onHoldUntil = this.onHoldUntil ?: "",
        issuedAt = this.issuedAt ?: ""
    )
}

/**
 * A null payload yields a PayloadShared whose four fields are all null. Otherwise each error entry
 * is converted one by one.
 */
fun PayloadResponse<LoginResponse>?.mapToPayloadLogin(): PayloadShared<LoginDomainModel> {
    return PayloadShared(
        data = this?.data?.mapToLogin(),
        meta = this?.meta?.mapToMeta(),
        pagination = this?.pagination?.mapToPagination(),
        errorData = this?.errorData?.map { it.mapToErrorData() }
    )
}

/**
 * Unlike mapToPayloadLogin, this keeps meta and pagination unconverted and turns missing error
 * data into an empty list rather than null.
 */
fun PayloadResponse<LoginResponse>?.mapToPayloadResponseLogin(): PayloadResponse<LoginDomainModel> {
    return PayloadResponse(
        data = this?.data?.mapToLogin(),
        meta = this?.meta,
        pagination = this?.pagination,
        errorData = this?.errorData.orEmpty()
    )
}
