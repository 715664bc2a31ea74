/*
 * Holds the total of unseen notifications, which has no default and must be passed in.
 */
package com.galtania.domain.fdbr.model.notification

data class NotificationCount(
    val totalUnSeen : Int,
)
