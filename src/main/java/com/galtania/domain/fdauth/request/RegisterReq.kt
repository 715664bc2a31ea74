/*
 * Holds registration fields as nullable strings. The @SerializedName keys name them in the JSON
 * that mapToAuthRequest writes with a default Gson, which leaves null fields out.
 */
package com.galtania.domain.fdauth.request

import com.google.gson.annotations.SerializedName

data class RegisterReq(
        @SerializedName("channel")
    val channel: String?,
        @SerializedName("date_of_birth")
    val dateOfBirth: String?,
        @SerializedName("email")
    val email: String?,
        @SerializedName("password")
    val password: String?,
        @SerializedName("phone_number")
    val phoneNumber: String?,
        @SerializedName("username")
    val username: String?,
        @SerializedName("verification_code")
    val verificationCode: String?
)
