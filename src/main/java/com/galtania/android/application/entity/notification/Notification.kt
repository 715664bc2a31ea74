/*
 * Maps a notification record from JSON through Gson and lets it travel between Android components
 * as a Parcelable. The secondary constructor reads fields in the same order that writeToParcel
 * writes them. Nested Target and User objects use their own parcel code at their own positions in
 * that order. CREATOR hands those parcel reads to the framework. getItemType turns the type string
 * into a view-type number for the FdNotifType interface.
 */
package com.galtania.android.application.entity.notification

import android.os.Parcel
import android.os.Parcelable
import com.galtania.android.application.entity.User
import com.galtania.android.application.model.notification.FdNotifType
import com.galtania.android.application.model.notification.Target
import com.galtania.android.util.extensions.agoTimeFormat
import com.galtania.android.util.extensions.reviewDateFormat
import com.google.gson.annotations.SerializedName
import java.util.Locale

data class Notification(
    @SerializedName("id") val id: Int,
    @SerializedName("type") val type: String,
    @SerializedName("to_id") val to_id: Int,
    @SerializedName("show") val show: String,
    @SerializedName("record_id") val record_id: Int,
    @SerializedName("usrapo_id") val usrapo_id: Int,
    @SerializedName("username") val username: String,
    @SerializedName("fullname") val fullname: String,
    @SerializedName("usrpic_userpics_large") val usrpic_userpics_large: String,
    @SerializedName("user_beauty_panelist") val user_beauty_panelist: String,
    @SerializedName("message") val message: String,
    @SerializedName("target") val target: Target,
    @SerializedName("read") var read: Boolean = false,
    @SerializedName("created_at") val created_at: String,
    @SerializedName("user") val user: User,

    @SerializedName("is_follow") var is_follow: Boolean = false
) : FdNotifType,
    Parcelable {
    /**
     * Each read must match writeToParcel's order one for one, or every later field shifts.
     * readString()!! throws if a null string comes back.
     */
    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readString()!!,
        parcel.readInt(),
        parcel.readString()!!,
        parcel.readInt(),
        parcel.readInt(),
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        Target.CREATOR.createFromParcel(parcel),
        parcel.readInt() != 0,
        parcel.readString()!!,
        User.CREATOR.createFromParcel(parcel),
        parcel.readInt() != 0
    )

    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeString(type)
        parcel.writeInt(to_id)
        parcel.writeString(show)
        parcel.writeInt(record_id)
        parcel.writeInt(usrapo_id)
        parcel.writeString(username)
        parcel.writeString(fullname)
        parcel.writeString(usrpic_userpics_large)
        parcel.writeString(user_beauty_panelist)
        parcel.writeString(message)
        // Target is written inline with flags 0, so the constructor must call
        // Target.CREATOR.createFromParcel at exactly this position in the sequence.
        target.writeToParcel(parcel, 0)
        // Booleans travel as ints: true is written as 1 and false as 0. On reading, any nonzero
        // int becomes true.
        parcel.writeInt((if (read) 1 else 0))
        parcel.writeString(created_at)
        user.writeToParcel(parcel, 0)
        parcel.writeInt((if (is_follow) 1 else 0))
    }

    /**
     * Naming the companion CREATOR exposes it as the static field that the Parcelable mechanism
     * looks up.
     */
    companion object CREATOR : Parcelable.Creator<Notification> {
        override fun createFromParcel(parcel: Parcel): Notification {
            return Notification(parcel)
        }

        /**
         * newArray only allocates an array of nulls of the requested size. Entries are filled
         * elsewhere.
         */
        override fun newArray(size: Int): Array<Notification?> {
            return arrayOfNulls(size)
        }
    }

    /**
     * Created_at is passed to the agoTimeFormat extension together with reviewDateFormat, so the
     * timestamp string has to fit that format.
     */
    fun agoTime(): String{
        return created_at.agoTimeFormat(reviewDateFormat)
    }

    /**
     * The match ignores case because type is lowercased with the default locale. For example,
     * "NEW_VIDEO" gives 3. The listed like, comment and mc types, and any unknown type, all give
     * 0, so they share one view type.
     */
    fun getNotifType(): Int {
        return when (type.lowercase(Locale.getDefault())) {
            "follow_user" -> 1
            "new_article" -> 2
            "new_video" -> 3
            "new_product" -> 4
            "new_post" -> 5
            "like_review" -> 0
            "comment_review" -> 0
            "like_post" -> 0
            "comment_post" -> 0
            "mc" -> 0

            else -> 0
        }
    }

    /**
     * The FdNotifType view type is exactly the number that getNotifType returns.
     */
    override fun getItemType(): Int = getNotifType()

}
