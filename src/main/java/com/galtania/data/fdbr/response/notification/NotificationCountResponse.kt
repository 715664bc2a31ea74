/*
 * Reads the unseen-notification total from JSON and wraps it in the domain NotificationCount,
 * passing a null total through orZero.
 */
package com.galtania.data.fdbr.response.notification

import com.galtania.commons.ext.orZero
import com.galtania.domain.fdbr.model.notification.NotificationCount
import com.google.gson.annotations.SerializedName

data class NotificationCountResponse(
    @SerializedName("total_unseen")
    val totalUnSeen: Int?,
) {
    fun mapToNotificationCount() = NotificationCount(
        totalUnSeen = totalUnSeen.orZero(),
    )
}
