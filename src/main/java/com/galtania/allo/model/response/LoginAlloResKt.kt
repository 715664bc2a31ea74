/*
 * Pairs the login reply with its meta in a PayloadResponse.
 */
@file:JvmName("LoginAlloResKt")

package com.galtania.allo.model.response

import com.galtania.allo.model.LoginAllo
import com.galtania.commons.network.base.response.MetaResponse
import com.galtania.commons.network.base.response.PayloadResponse

/**
 * A null receiver leaves the payload null.
 */
fun LoginAlloRes?.mapToLoginAllo(meta: MetaResponse?): PayloadResponse<LoginAllo> = PayloadResponse (meta, this?.mapToLogin())
