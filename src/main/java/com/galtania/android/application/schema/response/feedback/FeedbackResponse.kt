/*
 * Models a feedback reply that carries only its creation date.
 */
package com.galtania.android.application.schema.response.feedback

import com.google.gson.annotations.SerializedName
import java.util.Date

/**
 * If the JSON has no created_at, the default is the device's current time as Date.toString() text.
 */
data class FeedbackResponse(@SerializedName("created_at") var creationDate: String = Date(System.currentTimeMillis()).toString())
