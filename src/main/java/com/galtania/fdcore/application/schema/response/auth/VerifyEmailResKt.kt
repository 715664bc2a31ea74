/*
 * Wraps a nullable VerifyEmailRes with its meta in a PayloadResponse, and the JvmName sets the
 * Java class name to VerifyEmailResKt.
 */
@file:JvmName("VerifyEmailResKt")

package com.galtania.fdcore.application.schema.response.auth

import com.galtania.commons.network.base.response.MetaResponse
import com.galtania.commons.network.base.response.PayloadResponse
import com.galtania.fdcore.application.model.EmailAllo

/**
 * A null receiver still produces a response, with meta kept and data null.
 */
fun VerifyEmailRes?.mapToEmailAllo(meta: MetaResponse?): PayloadResponse<EmailAllo> =
        PayloadResponse(
                meta = meta,
                data = this?.mapToEmail()
        )
