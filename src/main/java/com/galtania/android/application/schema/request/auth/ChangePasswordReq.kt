/*
 * Gson request body for a password change, carrying the current password and the new one.
 */
package com.galtania.android.application.schema.request.auth

import com.google.gson.annotations.SerializedName

/**
 * confirmPassword holds the value sent under the old_password key.
 */
data class ChangePasswordReq(
    @SerializedName("old_password")
    val confirmPassword: String,

    @SerializedName("new_password")
    val newPassword: String,
)
