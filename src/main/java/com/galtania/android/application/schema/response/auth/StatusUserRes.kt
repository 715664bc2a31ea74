/*
 * Gson maps a user's id, step and status flag here, and absent keys stay null.
 */
package com.galtania.android.application.schema.response.auth

import com.google.gson.annotations.SerializedName

data class StatusUserRes(
    @SerializedName("id")
    val id: Int?,
    @SerializedName("step")
    val step: String?,
    @SerializedName("status")
    val status: Boolean?
)
