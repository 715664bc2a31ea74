package com.galtania.data.fdprofile.local.entity.beauty

import com.google.gson.annotations.SerializedName

/**
 * SerializedName maps the haityp_ prefixed JSON keys onto shorter property names.
 */
data class HairType(
    @SerializedName("haityp_id")
    val id: Int,
    @SerializedName("haityp_name")
    val name: String? = null,
    @SerializedName("haityp_img")
    val image: String? = null
)
