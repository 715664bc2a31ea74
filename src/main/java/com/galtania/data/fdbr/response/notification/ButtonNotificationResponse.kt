/*
 * Holds a notification button's label and type as parsed from JSON and converts them to the domain
 * model, turning missing values into empty strings.
 */
package com.galtania.data.fdbr.response.notification

import com.galtania.domain.fdbr.model.notification.ButtonNotification
import com.google.gson.annotations.SerializedName

data class ButtonNotificationResponse(
    @SerializedName("label")
    val label: String?,
    @SerializedName("type")
    val type: String?,
) {
    fun mapToButtonNotification() = ButtonNotification(
        label = label.orEmpty(),
        type = type.orEmpty(),
    )
}
