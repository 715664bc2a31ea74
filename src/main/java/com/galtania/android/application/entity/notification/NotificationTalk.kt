/*
 * Maps a talk notification from JSON through Gson, with mutable fields that are mostly nullable
 * and have defaults. Two helpers render the created and updated dates as relative text through the
 * agoTimeFormat extension with reviewDateFormat. Because id and author have no SerializedName,
 * Gson matches them by their property names.
 */
package com.galtania.android.application.entity.notification

import com.galtania.android.application.model.notification.Author
import com.galtania.android.application.model.notification.Content
import com.galtania.android.application.model.notification.Redirect
import com.galtania.android.util.extensions.agoTimeFormat
import com.galtania.android.util.extensions.reviewDateFormat
import com.google.gson.annotations.SerializedName
import java.util.Date

data class NotificationTalk(
    var id : Int,
    @SerializedName("content") var content: Content? = null,
    @SerializedName("type") var type: String? = "",
    @SerializedName("owner_id") var ownerId: Int? = null,
    @SerializedName("is_read") var isRead: Boolean = false,
    var author: Author? = null,
    @SerializedName("redirect")  var redirect: Redirect? = null,
    @SerializedName("created_at") var created: Date? = null,
    @SerializedName("updated_at") var updated: Date? = null,
) {
    /**
     * Updated may be null, and the extension is called on the nullable Date directly. What comes
     * out for a missing date therefore depends on agoTimeFormat.
     */
    fun updatedAgoTime(): String{
        return updated.agoTimeFormat(reviewDateFormat)
    }
    fun agoTime(): String{
        return created.agoTimeFormat(reviewDateFormat)
    }
}
