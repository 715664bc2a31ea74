/*
 * Pairs the unseen notification count with the total notification count.
 */
package com.galtania.android.application.model.notification

data class NotificationCount(
    val unSeeCount:Int,
    val totalNotification:Int
)
