/*
 * Carries a user id and its follow flag, read from JSON "is_follow".
 */
package com.galtania.data.fdprofile.response.user

import com.google.gson.annotations.SerializedName

data class ActionFollowRes(
    var id: Int? = null,
    @SerializedName("is_follow")
    var follow: Boolean? = null
)
