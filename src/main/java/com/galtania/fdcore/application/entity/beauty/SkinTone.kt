/*
 * Gson-mapped record of a skin tone read from skiton_ JSON keys; it is not Parcelable.
 */
package com.galtania.fdcore.application.entity.beauty

import com.google.gson.annotations.SerializedName

data class SkinTone(
    @SerializedName("skiton_id") val id: Int,
    @SerializedName("skiton_name") val name: String? = null,
    @SerializedName("skiton_img") val image: String? = null,
    @SerializedName("skiton_desc") val description: String? = null
)
