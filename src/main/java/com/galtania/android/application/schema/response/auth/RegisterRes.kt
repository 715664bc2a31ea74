/*
 * Holds a registration reply: profile fields, rating data, a token and lists of CodeRes and
 * ToastRes entries. Every field is nullable, so a key missing from the JSON leaves that field
 * null.
 */
package com.galtania.android.application.schema.response.auth

import com.google.gson.annotations.SerializedName

data class RegisterRes(
        @SerializedName("apps_rating")
        val appsRating: Int?,
        @SerializedName("apps_review")
        val appsReview: String?,
        @SerializedName("code")
        val code: List<CodeRes>?,
        @SerializedName("date_of_birth")
        val dateOfBirth: String?,
        @SerializedName("defimg")
        val defimg: String?,
        @SerializedName("email")
        val email: String?,
        @SerializedName("id")
        val id: String?,
        @SerializedName("is_exists")
        val isExists: Boolean?,
        @SerializedName("phone_number")
        val phoneNumber: String?,
        @SerializedName("success")
        val success: Boolean?,
        @SerializedName("toast")
        val toast: List<ToastRes>?,
        @SerializedName("token")
        val token: String?,
        @SerializedName("userid")
        val userid: Int?,
        @SerializedName("username")
        val username: String?,
        @SerializedName("fullname")
        val fullname: String?

)
