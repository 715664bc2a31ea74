/*
 * Gson-serialized follow toggle: targetUserId is sent as follow_user_id and follow as is_follow.
 */
package com.galtania.android.application.schema.request.follow

import com.google.gson.annotations.SerializedName

data class ActionFollowReq(
    @SerializedName("follow_user_id")
    var targetUserId: Int? = null,
    @SerializedName("is_follow")
    var follow: Boolean? = null
)
