/*
 * Holds login result fields, where only onHoldUntil and issuedAt must be non-null.
 */
package com.galtania.domain.fdauth.model.auth

data class LoginDomainModel(
    var rows: RowsDomainModel?,
    var token: String?,
    val authName: String?,
    val firsttimeLoginapp: Boolean?,
    val isExists: Boolean?,
    val message: String?,
    val verificationCode: String?,
    var isAlloMember: Boolean? = false,
    val onHoldUntil: String,
    val issuedAt: String
)
