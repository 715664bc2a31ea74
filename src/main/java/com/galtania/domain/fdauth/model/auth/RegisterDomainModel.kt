/*
 * Carries the nullable fields of a registration result, including the token, the user ids and an
 * isExists flag.
 */
package com.galtania.domain.fdauth.model.auth

data class RegisterDomainModel(
    val dateOfBirth: String?,
    val defimg: String?,
    val email: String?,
    val id: String?,
    val isExists: Boolean?,
    val phoneNumber: String?,
    val success: Boolean?,
    val token: String?,
    val userid: Int?,
    val username: String?,
    val fullname: String?
)
