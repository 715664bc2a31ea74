/*
 * A compact user record for photo display, with Gson mapping fullname and is_verified to name and
 * verified.
 */
package com.galtania.android.application.model

import com.google.gson.annotations.SerializedName

data class UserPhotoSingle (
        var id: Int? = null,
        @SerializedName("fullname") var name: String? = null,
        var username: String? = null,
        @SerializedName("is_verified") var verified:Boolean? = null,
        var picture: String? = null
){
    fun userNameAt() = "@$username"
}
