/*
 * Models a discussion post that Gson fills from JSON through its serialized names and that is
 * passed between Android components as a Parcelable. The constructor fields are the state read
 * from JSON, and the helper methods build display strings from the caption, dates and totals.
 * writeToParcel and the nested Creator must write and read the same fields in the same order, so
 * any field that is added or moved must change in both, with CREATOR exposing the Creator to the
 * platform.
 */
package com.galtania.android.application.entity

import android.os.Parcel
import android.os.Parcelable
import com.galtania.android.util.extensions.agoTimeFormat
import com.galtania.android.util.extensions.numberFormat
import com.galtania.android.util.extensions.reviewDateFormat
import com.galtania.android.util.extensions.trimText
import com.google.gson.annotations.SerializedName
import java.util.Date

data class Talk(
    var id: Int,
    @SerializedName("topic_id") var topicId: Int? = null,
    @SerializedName("group_id") var groupId: Int? = null,
    @SerializedName("reply_to_talk_id") var replyToId: Int? = null,
    @SerializedName("reply_to_user_id") var replyToUserId: Int? = null,
    var replyToUsername: String? = null,
    var userId: Int? = null,
    var images: List<String>? = null,
    var tags: List<String>? = null,
    @SerializedName("body") var caption: String? = null,
    @SerializedName("total_likes") var totalLike: Int? = null,
    @SerializedName("total_replies") var totalReply: Int? = null,
    @SerializedName("parent_talk_id") var parentTalkId: Int? = null,
    @SerializedName("is_owner") var owner: Boolean = false,
    @SerializedName("is_like") var liked: Boolean = false,
    @SerializedName("is_join_group") var joinGroup: Boolean = false,
    @SerializedName("created_at") var created: Date? = null,
    @SerializedName("updated_at") var updated: Date? = null,
    var resource: String? = null,
    var local: Boolean? = null
) : Parcelable {

    /**
     * These six are declared in the class body rather than the constructor, so equals, hashCode,
     * copy and toString ignore them, writeToParcel does not write them, and they are null after
     * unparceling.
     */
    @SerializedName("reply") var replyTalk: Talk? = null
    @SerializedName("reply_to") var reply: User? = null
    var group: Group? = null
    var replies: List<Talk>? = null
    var topic: Topic? = null
    var user: User? = null

    fun trimCaption() = caption?.trimText()

    fun agoTime(): String = created.agoTimeFormat(reviewDateFormat)

    fun updatedAgoTime(): String = updated.agoTimeFormat(reviewDateFormat)

    /**
     * A missing total is formatted as 0.
     */
    fun totalLikeFormat() = (totalLike ?: 0).numberFormat()

    fun totalReplyFormat() = (totalReply ?: 0).numberFormat()

    /**
     * Line breaks become spaces (CRLF gives two), then text longer than 100 characters is cut: a
     * 150-character trimmed caption yields its first 100 characters plus " ...", 104 in all, and a
     * null caption yields an empty string.
     */
    fun shortTrimText() = trimCaption()?.replace("\n", " ")
        ?.replace("\r", " ")?.let {
            if (it.length > 100) {
                it.substring(0, 100) + " ..."
            } else {
                it
            }
        } ?: ""

    // Nullable values are written as a presence flag (1/0) followed by the value.
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The write order here is a contract with Creator.createFromParcel; for example, a topicId
        // of 7 writes 1 then 7, while null writes just 0, and the reader checks that flag before
        // reading a value.
        parcel.writeInt(id)
        topicId?.let {
            parcel.writeInt(1)
            parcel.writeInt(it)
        } ?: parcel.writeInt(0)
        groupId?.let {
            parcel.writeInt(1)
            parcel.writeInt(it)
        } ?: parcel.writeInt(0)
        replyToId?.let {
            parcel.writeInt(1)
            parcel.writeInt(it)
        } ?: parcel.writeInt(0)
        replyToUserId?.let {
            parcel.writeInt(1)
            parcel.writeInt(it)
        } ?: parcel.writeInt(0)
        parcel.writeString(replyToUsername)
        userId?.let {
            parcel.writeInt(1)
            parcel.writeInt(it)
        } ?: parcel.writeInt(0)
        parcel.writeStringList(images)
        parcel.writeStringList(tags)
        parcel.writeString(caption)
        totalLike?.let {
            parcel.writeInt(1)
            parcel.writeInt(it)
        } ?: parcel.writeInt(0)
        totalReply?.let {
            parcel.writeInt(1)
            parcel.writeInt(it)
        } ?: parcel.writeInt(0)
        parentTalkId?.let {
            parcel.writeInt(1)
            parcel.writeInt(it)
        } ?: parcel.writeInt(0)
        // These non-null flags take one int each, with no presence marker.
        parcel.writeInt(if (owner) 1 else 0)
        parcel.writeInt(if (liked) 1 else 0)
        parcel.writeInt(if (joinGroup) 1 else 0)
        parcel.writeSerializable(created)
        parcel.writeSerializable(updated)
        parcel.writeString(resource)
        // Three states: null writes 0, true writes 1 then 1, and false writes 1 then 0.
        local?.let {
            parcel.writeInt(1)
            parcel.writeInt(if (it) 1 else 0)
        } ?: parcel.writeInt(0)
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<Talk> {
        override fun createFromParcel(parcel: Parcel): Talk {
            // Arguments are evaluated left to right, so each read consumes the parcel in the exact
            // order writeToParcel wrote it, and a mismatch shifts every later field.
            return Talk(
                parcel.readInt(),
                parcel.run { if (readInt() != 0) readInt() else null },
                parcel.run { if (readInt() != 0) readInt() else null },
                parcel.run { if (readInt() != 0) readInt() else null },
                parcel.run { if (readInt() != 0) readInt() else null },
                parcel.readString(),
                parcel.run { if (readInt() != 0) readInt() else null },
                parcel.createStringArrayList(),
                parcel.createStringArrayList(),
                parcel.readString(),
                parcel.run { if (readInt() != 0) readInt() else null },
                parcel.run { if (readInt() != 0) readInt() else null },
                parcel.run { if (readInt() != 0) readInt() else null },
                parcel.readInt() != 0,
                parcel.readInt() != 0,
                parcel.readInt() != 0,
                parcel.readSerializable() as Date?,
                parcel.readSerializable() as Date?,
                parcel.readString(),
                parcel.run { if (readInt() != 0) (readInt() != 0) else null }
            )
        }

        override fun newArray(size: Int): Array<Talk?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Talk> = Creator()
    }
}
