/*
 * Carries a feedback reply's "created_at" text, defaulting to the current time formatted by
 * Date.toString().
 */
package com.galtania.fdcore.application.schema.response.feedback

import com.google.gson.annotations.SerializedName
import java.util.Date

data class FeedbackResponse(
    @SerializedName("created_at")
    var creationDate: String = Date(System.currentTimeMillis()).toString()
)
