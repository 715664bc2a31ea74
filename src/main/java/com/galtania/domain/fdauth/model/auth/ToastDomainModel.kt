/*
 * Carries one nullable toast entry with display text, points and type.
 */
package com.galtania.domain.fdauth.model.auth

data class ToastDomainModel(
    val displayInfo: String?,
    val point: Int?,
    val type: String?
)
