/*
 * Carries a code with its campaign id and id, all nullable.
 */
package com.galtania.domain.fdauth.model.auth

data class CodeDomainModel(
    val campaignId: Int?,
    val code: String?,
    val id: Int?
)
