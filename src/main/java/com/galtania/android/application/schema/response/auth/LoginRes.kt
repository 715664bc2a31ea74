/*
 * Holds a login reply: nested Rows user data, a token, status flags and messages, all nullable.
 */
package com.galtania.android.application.schema.response.auth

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
        val verificationCode: String?
)
