/*
 * Holds a picture as four nullable strings, one for each size key from "large" down to
 * "xtra_small".
 */
package com.galtania.data.fdprofile.response.user

import com.google.gson.annotations.SerializedName

data class PictureRes(
    @SerializedName("large") val large: String?,
    @SerializedName("medium") val medium: String?,
    @SerializedName("small") val small: String?,
    @SerializedName("xtra_small") val xtraSmall: String?
)
