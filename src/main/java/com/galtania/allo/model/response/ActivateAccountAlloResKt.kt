/*
 * Pairs the activation reply with its meta in a PayloadResponse.
 */
@file:JvmName("ActivateAccountAlloResKt")

package com.galtania.allo.model.response

import com.galtania.allo.model.ActivateAccountAllo
import com.galtania.commons.network.base.response.MetaResponse
import com.galtania.commons.network.base.response.PayloadResponse

/**
 * A null receiver yields a null payload; meta still passes through.
 */
fun ActivateAccountAlloRes?.mapToActivateAllo(meta: MetaResponse?): PayloadResponse<ActivateAccountAllo> = PayloadResponse (meta, this?.mapToActivate())
