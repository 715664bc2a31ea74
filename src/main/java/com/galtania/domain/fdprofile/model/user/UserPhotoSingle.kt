/*
 * Gson-mapped user summary in which name reads fullname and verified reads is_verified, all fields
 * nullable.
 */
package com.galtania.domain.fdprofile.model.user

import com.google.gson.annotations.SerializedName

data class UserPhotoSingle(
    var id: Int? = null,
    @SerializedName(value = "fullname")
    var name: String? = null,
    var username: String? = null,
    @SerializedName(value = "is_verified")
    var verified: Boolean? = null,
    var picture: String? = null
) {

    fun userNameAt(): String {
        return "@$username"
    }

}
