/*
 * Notification counts: how many remain unseen out of the total.
 */
package com.galtania.fdcore.application.model.notification

data class NotificationCount(
    val unSeeCount: Int,
    val totalNotification: Int
)
