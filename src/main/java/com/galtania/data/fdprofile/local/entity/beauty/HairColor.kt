package com.galtania.data.fdprofile.local.entity.beauty

/**
 * No SerializedName here, so any Gson mapping uses these property names as keys.
 */
data class HairColor(
    val id: Int,
    val value: String? = null,
    val image: String? = null
)
