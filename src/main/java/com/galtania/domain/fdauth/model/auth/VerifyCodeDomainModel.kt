package com.galtania.domain.fdauth.model.auth

/**
 * toast may be null or empty, so callers must handle both.
 */
data class VerifyCodeDomainModel(
    val authName: String?,
    val channel: String?,
    val message: String?,
    val verificationCode: String?,
    val toast: List<ToastDomainModel>?
)
