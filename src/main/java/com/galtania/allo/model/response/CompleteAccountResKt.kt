/*
 * Pairs the completion reply with its meta in a PayloadResponse.
 */
@file:JvmName("CompleteAccountResKt")

package com.galtania.allo.model.response

import com.galtania.allo.model.CompleteAllo
import com.galtania.commons.network.base.response.MetaResponse
import com.galtania.commons.network.base.response.PayloadResponse

/**
 * A null receiver yields a null payload; meta is kept either way.
 */
fun CompleteAccountRes?.mapToCompleteAllo(meta: MetaResponse?): PayloadResponse<CompleteAllo> = PayloadResponse (meta, this?.mapToComplete())
