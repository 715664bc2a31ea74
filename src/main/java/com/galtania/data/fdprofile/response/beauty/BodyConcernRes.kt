/*
 * Maps one body concern entry, the element type of BeautyConcernRes.body.
 */
package com.galtania.data.fdprofile.response.beauty

import com.google.gson.annotations.SerializedName

data class BodyConcernRes(
    @SerializedName("id") val id: Int?,
    @SerializedName("img") val img: String?,
    @SerializedName("name") val name: String?
)
