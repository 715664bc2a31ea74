/*
 * Holds a skin-undertone record whose id, name and image Gson reads from prefixed JSON keys.
 */
package com.galtania.android.application.entity.beauty

import com.google.gson.annotations.SerializedName

data class SkinUndertone (
    @SerializedName("skiund_id") val id: Int,
    @SerializedName("skiund_name") val name: String? = null,
    @SerializedName("skiund_img") val image: String? = null
)
