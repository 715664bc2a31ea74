/*
 * Immutable verification result holding type, flag, auth and message, each defaulted when omitted.
 */
package com.galtania.fdcore.application.model

import com.galtania.commons.ext.emptyString

data class VerifyUser(
    val type: Int = 0,
    val isVerify: Boolean = false,
    val auth: String = emptyString(),
    val message: String = emptyString()
)
