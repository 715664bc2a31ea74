/*
 * Models one notification record that Gson reads from snake_case JSON keys and that Android
 * components pass around as a Parcelable. Its string type is mapped to a numeric view type for
 * list adapters that work with FdNotifType, and its created_at string is turned into a relative
 * "time ago" label.
 */
package com.galtania.fdcore.application.entity.notification

import android.os.Parcelable
import com.galtania.commons.ext.FULL_DETAIL_DATE_WITH_TIME_ZONE
import com.galtania.commons.ext.agoTimeFormat
import com.galtania.domain.fdprofile.model.user.User
import com.galtania.fdcore.application.model.notification.FdNotifType
import com.galtania.fdcore.application.model.notification.Target
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize
import java.util.Locale

@Parcelize
data class Notification(

    @SerializedName("id")
    val id: Int,

    @SerializedName("type")
    val type: String,

    @SerializedName("to_id")
    val to_id: Int,

    @SerializedName("show")
    val show: String,

    @SerializedName("record_id")
    val record_id: Int,

    @SerializedName("usrapo_id")
    val usrapo_id: Int,

    @SerializedName("username")
    val username: String,

    @SerializedName("fullname")
    val fullname: String,

    @SerializedName("usrpic_userpics_large")
    val usrpic_userpics_large: String,

    @SerializedName("user_beauty_panelist")
    val user_beauty_panelist: String,

    @SerializedName("message")
    val message: String,

    @SerializedName("target")
    val target: Target,

    @SerializedName("read")
    var read: Boolean = false,

    @SerializedName("created_at")
    val created_at: String,

    @SerializedName("user")
    val user: User,

    @SerializedName("is_follow")
    var is_follow: Boolean = false,

    ) : FdNotifType, Parcelable {
    /**
     * Delegates to getNotifType, so the adapter's view type and the notification category can
     * never disagree.
     */
    override fun getItemType(): Int {
        return getNotifType()
    }

    /**
     * Matching ignores case, so "FOLLOW_USER" gives 1. Any unknown type falls into group 0 with
     * the post, review and mc interactions instead of failing.
     */
    fun getNotifType() = when (type.lowercase(Locale.getDefault())) {
        "like_post", "comment_post", "like_review", "comment_review", "mc" -> 0
        "follow_user" -> 1
        "new_article" -> 2
        "new_video" -> 3
        "new_product" -> 4
        "new_post" -> 5
        else -> 0
    }

    /**
     * Parses the raw created_at string with the full date, time and zone pattern. The result is
     * nullable because agoTimeFormat returns String?.
     */
    fun agoTime(): String? {
        return agoTimeFormat(created_at, FULL_DETAIL_DATE_WITH_TIME_ZONE)
    }
}
