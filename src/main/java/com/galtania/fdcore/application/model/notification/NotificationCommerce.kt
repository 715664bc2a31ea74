/*
 * Commerce notification with display fields, a type string and whether it was clicked.
 */
package com.galtania.fdcore.application.model.notification

data class NotificationCommerce(
    val id: Int,
    val title: String,
    val description: String,
    val image: String,
    val date: String,
    val type: String,
    val notificationClick: Boolean
)
