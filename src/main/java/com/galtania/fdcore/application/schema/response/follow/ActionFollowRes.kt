/*
 * Follow action result parsed from JSON: an id, the "is_follow" flag and a "toast" list, each
 * defaulting to null.
 */
package com.galtania.fdcore.application.schema.response.follow

import com.galtania.fdcore.application.model.Toast
import com.google.gson.annotations.SerializedName

data class ActionFollowRes(
    var id: Int? = null,
    @SerializedName("is_follow")
    var follow: Boolean? = null,
    @SerializedName("toast")
    var toasts: List<Toast>? = null
)
