/*
 * Holds a registration reply parsed by Gson. Each property is nullable and bound to its JSON key,
 * with userid read as an Int while id stays a String.
 */
package com.galtania.data.fdauth.network.response.auth

import com.google.gson.annotations.SerializedName

data class RegisterResponse(
    @SerializedName("date_of_birth") val dateOfBirth: String?,
    @SerializedName("defimg") val defimg: String?,
    @SerializedName("email") val email: String?,
    @SerializedName("id") val id: String?,
    @SerializedName("is_exists") val isExists: Boolean?,
    @SerializedName("phone_number") val phoneNumber: String?,
    @SerializedName("success") val success: Boolean?,
    @SerializedName("token") val token: String?,
    @SerializedName("userid") val userid: Int?,
    @SerializedName("username") val username: String?,
    @SerializedName("fullname") val fullname: String?,
)
