/*
 * Carries the nullable fields of a send-code response, such as attempts, channel and validity
 * times.
 */
package com.galtania.domain.fdauth.model.auth

data class SendCodeDomainModel(
    val attemptsCounter: Int?,
    val authName: String?,
    val channel: String?,
    val issuedAt: String?,
    val message: String?,
    val onHoldUntil: String?,
    val suspendUntil: String?,
    val type: String?,
    val validUntil: String?
)
