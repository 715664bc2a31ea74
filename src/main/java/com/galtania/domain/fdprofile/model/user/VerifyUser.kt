/*
 * Immutable verification result; auth and message default to whatever emptyString() returns.
 */
package com.galtania.domain.fdprofile.model.user

import com.galtania.commons.ext.emptyString

data class VerifyUser(
    val type: Int = 0,
    val isVerify: Boolean = false,
    val auth: String = emptyString(),
    val message: String = emptyString(),
)
