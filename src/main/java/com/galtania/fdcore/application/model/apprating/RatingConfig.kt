/*
 * Holds two nullable counts that Gson reads from JSON; either stays null when its key is missing.
 */
package com.galtania.fdcore.application.model.apprating

import com.google.gson.annotations.SerializedName

data class RatingConfig(
    @SerializedName(value = "activity_trigger")
    var activityTrigger: Int? = null,
    @SerializedName(value = "reminder_trigger")
    var reminderTrigger: Int? = null
)
