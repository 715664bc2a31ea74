/*
 * Maps one skin concern entry, the element type of BeautyConcernRes.skin.
 */
package com.galtania.data.fdprofile.response.beauty

import com.google.gson.annotations.SerializedName

data class SkinConcernRes(
    @SerializedName("id") val id: Int?,
    @SerializedName("img") val img: String?,
    @SerializedName("name") val name: String?
)
