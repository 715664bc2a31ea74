/*
 * Maps a JSON city entry to a nullable id and name.
 */
package com.galtania.data.fdprofile.response.user

import com.google.gson.annotations.SerializedName

data class CityRes(
    @SerializedName("id") val id: Int?,
    @SerializedName("name") val name: String?
)
