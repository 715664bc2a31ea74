/*
 * Feedback response with a text creation date; built without an argument, it holds the current
 * time as Date.toString() text.
 */
package com.galtania.data.fdauth.network.response.feedback

import com.google.gson.annotations.SerializedName
import java.util.Date

data class FeedbackResponse(
    @SerializedName("created_at") var creationDate: String = Date(System.currentTimeMillis()).toString()
)
