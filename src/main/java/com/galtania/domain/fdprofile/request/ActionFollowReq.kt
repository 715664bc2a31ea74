/*
 * Gson payload that pairs a target user id, sent as follow_user_id, with an is_follow flag.
 */
package com.galtania.domain.fdprofile.request

import com.google.gson.annotations.SerializedName

data class ActionFollowReq(
    @SerializedName("follow_user_id")
    var targetUserId: Int? = null,

    @SerializedName("is_follow")
    var follow: Boolean? = null
)
