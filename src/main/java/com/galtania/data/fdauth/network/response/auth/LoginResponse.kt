/*
 * Holds the login reply parsed from JSON. Gson reads snake_case keys such as auth_name into the
 * camelCase properties, and every field is nullable, so an absent key leaves null.
 */
package com.galtania.data.fdauth.network.response.auth

import com.google.gson.annotations.SerializedName

data class LoginResponse(
    var rows: RowsResponse?,
    var token: String?,
    @SerializedName("auth_name") val authName: String?,
    @SerializedName("firsttime_loginapp") val firsttimeLoginapp: Boolean?,
    @SerializedName("is_exists") val isExists: Boolean?,
    @SerializedName("message") val message: String?,
    @SerializedName("verification_code") val verificationCode: String?,
    @SerializedName("is_allo_member") var isAlloMember: Boolean? = false,
    @SerializedName("on_hold_until") val onHoldUntil: String?,
    @SerializedName("issued_at") val issuedAt: String?,
)
