/*
 * Gson fills these fields from the JSON keys id, step and status, and any absent key leaves its
 * field null.
 */
package com.galtania.fdcore.application.schema.response.auth

import com.google.gson.annotations.SerializedName

data class StatusUserRes(
    @SerializedName("id")
    val id: Int?,
    @SerializedName("step")
    val step: String?,
    @SerializedName("status")
    val status : Boolean?
)
