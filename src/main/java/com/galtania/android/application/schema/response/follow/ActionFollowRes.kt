package com.galtania.android.application.schema.response.follow

import com.galtania.android.application.model.Toast
import com.google.gson.annotations.SerializedName

/**
 * The Android application response fields of follow the user and unfollow the user's.
 *
 */
data class ActionFollowRes(var id: Int? = null, @SerializedName("is_follow") var follow: Boolean? = null, @SerializedName("toast") var toasts: List<Toast>? = null)
