/*
 * One toast entry read from JSON: display text, an integer point value and a type string.
 */
package com.galtania.android.application.schema.response.auth

import com.google.gson.annotations.SerializedName

data class ToastRes(
    @SerializedName("display_info")
    val displayInfo: String?,

    @SerializedName("point")
    val point: Int?,

    @SerializedName("type")
    val type: String?
)
