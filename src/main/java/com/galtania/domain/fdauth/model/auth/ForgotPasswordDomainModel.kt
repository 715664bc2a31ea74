/*
 * Holds the single message string of a forgot-password result.
 */
package com.galtania.domain.fdauth.model.auth

data class ForgotPasswordDomainModel(
    val message: String
)
