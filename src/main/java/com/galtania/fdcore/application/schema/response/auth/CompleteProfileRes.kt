/*
 * Gson target for a profile-completion reply, with an overall flag and two lists of entries that
 * each have an id, a label and a status flag. All values are nullable, so callers must null-check
 * them.
 */
package com.galtania.fdcore.application.schema.response.auth

import com.google.gson.annotations.SerializedName

data class CompleteProfileRes(
    @SerializedName("account_status")
    val accountStatus: List<AccountStatus>?,
    @SerializedName("step")
    val step: List<Step>?,
    @SerializedName("is_profile_complete")
    val isProfileComplete: Boolean?
) {
    /**
     * One account-status entry whose status is a nullable Boolean, so null needs handling apart
     * from false.
     */
    data class AccountStatus(
        @SerializedName("id")
        val id: Int?,
        @SerializedName("description")
        val description: String?,
        @SerializedName("status")
        val status: Boolean?
    )

    /**
     * One step entry whose label comes from the JSON key step, giving it the same name as the
     * outer list.
     */
    data class Step(
        @SerializedName("id")
        val id: Int?,
        @SerializedName("step")
        val step: String?,
        @SerializedName("status")
        val status: Boolean?
    )
}
