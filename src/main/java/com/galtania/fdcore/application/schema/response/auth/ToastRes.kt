/*
 * Describes one toast entry parsed by Gson, where display_info maps to displayInfo and any absent
 * key stays null.
 */
package com.galtania.fdcore.application.schema.response.auth

import com.google.gson.annotations.SerializedName

data class ToastRes(
    @SerializedName("display_info")
    val displayInfo : String?,
    @SerializedName("point")
    val point : Int?,
    @SerializedName("type")
    val type : String?,
)
