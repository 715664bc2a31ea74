/*
 * Models one notification: its content, timestamp strings, a User, an image, a target URL, a
 * button and a category, each with a default value.
 */
package com.galtania.domain.fdbr.model.notification

import com.galtania.commons.enums.ListType
import com.galtania.commons.ext.emptyString
import com.galtania.domain.fdprofile.model.user.User

/**
 * Only readAt and itemType are mutable; itemType is required by ListType and defaults to 1.
 */
data class Notification(
    val id : String = emptyString(),
    val content : String = emptyString(),
    val createdAt: String = emptyString(),
    var readAt:String = emptyString(),
    val seenAt:String = emptyString(),
    val user: User = User(0),
    val image: String = emptyString(),
    val targetUrl: String = emptyString(),
    val type: String = emptyString(),
    val button : ButtonNotification = ButtonNotification(),
    val category : CategoryNotification= CategoryNotification(),
    override var itemType: Int = 1
) : ListType
