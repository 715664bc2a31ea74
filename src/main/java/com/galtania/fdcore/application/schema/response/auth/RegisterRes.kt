/*
 * Gson response model for a registration call: each JSON key maps through SerializedName to a
 * nullable property, so a key missing from the body leaves that property null, and code and toast
 * carry nested lists of CodeRes and ToastRes.
 */
package com.galtania.fdcore.application.schema.response.auth

import com.google.gson.annotations.SerializedName

data class RegisterRes(

    @field:SerializedName("apps_rating")
    val appsRating: Int?,

    @field:SerializedName("apps_review")
    val appsReview: String?,

    @field:SerializedName("code")
    val code: List<CodeRes>?,

    @field:SerializedName("date_of_birth")
    val dateOfBirth: String?,

    @field:SerializedName("defimg")
    val defimg: String?,

    @field:SerializedName("email")
    val email: String?,

    @field:SerializedName("id")
    val id: String?,

    @field:SerializedName("is_exists")
    val isExists: Boolean?,

    @field:SerializedName("phone_number")
    val phoneNumber: String?,

    @field:SerializedName("success")
    val success: Boolean?,

    @field:SerializedName("toast")
    val toast: List<ToastRes>?,

    @field:SerializedName("token")
    val token: String?,

    @field:SerializedName("userid")
    val userid: Int?,

    @field:SerializedName("username")
    val username: String?,

    @field:SerializedName("fullname")
    val fullname: String?
)
