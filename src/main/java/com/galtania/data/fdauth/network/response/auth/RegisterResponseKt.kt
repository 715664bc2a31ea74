/*
 * Converts a parsed register response and its payload wrapper into domain types.
 * mapToRegisterPayload passes the data field to mapToRegister, maps meta, pagination and error
 * data with shared helpers, and keeps any absent part as null.
 */
package com.galtania.data.fdauth.network.response.auth

import com.galtania.commons.network.base.response.PayloadResponse
import com.galtania.domain.fdauth.model.auth.RegisterDomainModel
import com.galtania.domain.utils.mapToErrorData
import com.galtania.domain.utils.mapToMeta
import com.galtania.domain.utils.mapToPagination
import com.galtania.domainkmp.base.PayloadShared

/**
 * Copies each field across by name, with no defaults applied.
 */
fun RegisterResponse.mapToRegister() = RegisterDomainModel(
    dateOfBirth = dateOfBirth,
    defimg = defimg,
    email = email,
    id = id,
    isExists = isExists,
    phoneNumber = phoneNumber,
    success = success,
    token = token,
    userid = userid,
    username = username,
    fullname = fullname
)

fun PayloadResponse<RegisterResponse>.mapToRegisterPayload() = PayloadShared(
    data = this.data?.mapToRegister(),
    meta = this.meta?.let { it.mapToMeta() },
    pagination = this.pagination?.let { it.mapToPagination() },
    errorData = this.errorData?.map { it.mapToErrorData() }
)
