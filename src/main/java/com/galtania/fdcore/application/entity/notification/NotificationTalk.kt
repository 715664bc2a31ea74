/*
 * Holds a talk notification whose fields Gson fills from JSON, with created_at and updated_at read
 * directly as Date values. Two helpers turn those dates into relative time labels using the same
 * formatter and pattern as Notification.
 */
package com.galtania.fdcore.application.entity.notification

import com.galtania.commons.ext.FULL_DETAIL_DATE_WITH_TIME_ZONE
import com.galtania.commons.ext.agoTimeFormat
import com.galtania.fdcore.application.model.notification.Author
import com.galtania.fdcore.application.model.notification.Content
import com.galtania.fdcore.application.model.notification.Redirect
import com.google.gson.annotations.SerializedName
import java.util.Date

/**
 * Every field is mutable, and all but id and isRead are nullable. The id and author fields carry
 * no SerializedName, so their JSON keys come from the field names under whatever Gson naming
 * policy is in use.
 */
data class NotificationTalk(

    var id: Int,

    @SerializedName("content")
    var content: Content? = null,

    @SerializedName("type")
    var type: String? = "",

    @SerializedName("owner_id")
    var ownerId: Int? = null,

    @SerializedName("is_read")
    var isRead: Boolean = false,

    var author: Author? = null,

    @SerializedName("redirect")
    var redirect: Redirect? = null,

    @SerializedName("created_at")
    var created: Date? = null,

    @SerializedName("updated_at")
    var updated: Date? = null
) {
    fun updatedAgoTime(): String? {
        return agoTimeFormat(updated, FULL_DETAIL_DATE_WITH_TIME_ZONE)
    }

    fun agoTime(): String? {
        return agoTimeFormat(created, FULL_DETAIL_DATE_WITH_TIME_ZONE)
    }
}
