/*
 * Gson target for a login reply with a token, auth name, message, verification code and several
 * flags.
 */
package com.galtania.fdcore.application.schema.response.auth

import com.google.gson.annotations.SerializedName

data class LoginRes(
    var rows: Rows?,
    var token: String?,
    @SerializedName("auth_name")
    val authName: String?,
    @SerializedName("firsttime_loginapp")
    val firsttimeLoginapp: Boolean?,
    @SerializedName("is_exists")
    val isExists: Boolean?,
    @SerializedName("message")
    val message: String?,
    @SerializedName("verification_code")
    val verificationCode: String?,
    @SerializedName("is_allo_member")
    var isAlloMember: Boolean? = false,
)
