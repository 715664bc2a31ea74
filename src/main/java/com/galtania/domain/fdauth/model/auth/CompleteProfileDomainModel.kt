/*
 * Groups a nullable profile-completion flag with lists of account-status and step entries, each
 * pairing an id and text with a boolean.
 */
package com.galtania.domain.fdauth.model.auth

data class CompleteProfileDomainModel(
    val accountStatus: List<AccountStatus>?,
    val step: List<Step>?,
    val isProfileComplete: Boolean?
) {
    data class AccountStatus(
        val id: Int?,
        val description: String?,
        val status: Boolean?
    )

    data class Step(
        val id: Int?,
        val step: String?,
        val status: Boolean?
    )
}
