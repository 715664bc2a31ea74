/*
 * Parses one notification from JSON, including its sender, button and category, and builds the
 * domain Notification from it. Nested responses are converted by their own mapping methods, and
 * every absent field is replaced, so no null reaches the domain object.
 */
package com.galtania.data.fdbr.response.notification

import com.galtania.data.fdprofile.response.user.UserResponse
import com.galtania.domain.fdbr.model.notification.ButtonNotification
import com.galtania.domain.fdbr.model.notification.CategoryNotification
import com.galtania.domain.fdbr.model.notification.Notification
import com.galtania.domain.fdprofile.model.user.User
import com.google.gson.annotations.SerializedName

data class NotificationResponse(
    @SerializedName("id")
    val id: String?,
    @SerializedName("content")
    val content: String?,
    @SerializedName("created_at")
    val createdAt: String?,
    @SerializedName("read_at")
    val readAt: String?,
    @SerializedName("seen_at")
    val seenAt: String?,
    @SerializedName("user")
    val user: UserResponse?,
    @SerializedName("image")
    val image: String?,
    @SerializedName("target_url")
    val targetUrl: String?,
    @SerializedName("type")
    val type: String?,
    @SerializedName("button")
    val button: ButtonNotificationResponse?,
    @SerializedName("category")
    val category: CategoryNotificationResponse?,
) {
    /**
     * Strings fall back to empty through orEmpty. An absent user becomes User(0), and an absent
     * button or category becomes its no-argument domain instance, so a payload holding only an id
     * still maps fully.
     */
    fun mapToNotification() = Notification(
        id = id.orEmpty(),
        content = content.orEmpty(),
        createdAt = createdAt.orEmpty(),
        readAt = readAt.orEmpty(),
        seenAt = seenAt.orEmpty(),
        user = user?.mapToUser() ?: User(0),
        image = image.orEmpty(),
        targetUrl = targetUrl.orEmpty(),
        type = type.orEmpty(),
        button = button?.mapToButtonNotification() ?: ButtonNotification(),
        category = category?.mapToCategoryNotification() ?: CategoryNotification(),
    )
}
