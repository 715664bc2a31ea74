/*
 * Maps one hair concern entry, the element type of BeautyConcernRes.hair.
 */
package com.galtania.data.fdprofile.response.beauty

import com.google.gson.annotations.SerializedName

data class HairConcernRes(
    @SerializedName("id") val id: Int?,
    @SerializedName("img") val img: String?,
    @SerializedName("name") val name: String?
)
