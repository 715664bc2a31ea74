/*
 * Wraps a single non-null password string as a data class value.
 */
package com.galtania.domain.fdauth.model.auth

data class PasswordDomainModel(
    val password: String
)
