/*
 * Holds one talk post or reply with its author, counts and reply target, and carries it between
 * Android components as a Parcelable. writeToParcel writes the fields in the same order the Parcel
 * constructor reads them back, and CREATOR sends unparceling to that constructor, so a new field
 * must go at the same position in both. The helper methods turn nullable fields into display
 * strings: an author line, an @ handle, a trimmed caption, relative times and formatted counts.
 */
package com.galtania.android.application.entity.relation

import android.os.Parcel
import android.os.Parcelable
import com.galtania.commons.ext.FULL_DETAIL_DATE_WITH_TIME_ZONE
import com.galtania.commons.ext.agoTimeFormat
import com.galtania.commons.ext.numberFormat
import com.galtania.commons.ext.trimText
import java.util.Date

data class TalkUser(
    var id: Int,
    var topicId: Int? = null,
    var groupId: Int? = null,
    var userId: Int? = null,
    var images: List<String?>? = null,
    var caption: String? = null,
    var totalLike: Int? = null,
    var totalReply: Int? = null,
    var parentTalkId: Int? = null,
    var liked: Boolean = false,
    var created: Date? = null,
    var updated: Date? = null,
    var photo: String? = null,
    var replyToId: Int? = null,
    var replyToUserId: Int? = null,
    var replyToUsername: String? = null,
    var username: String? = null,
    var owner: Boolean? = null,
    var level: String? = null,
    var groupTitle: String? = null,
    var topicTitle: String? = null,
    var ageRange: String? = null
) : Parcelable {
    // Each nullable number is preceded by a flag telling whether a value follows
    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        if (parcel.readInt() != 0) parcel.readInt() else null,
        if (parcel.readInt() != 0) parcel.readInt() else null,
        if (parcel.readInt() != 0) parcel.readInt() else null,
        parcel.createStringArrayList(),
        parcel.readString(),
        if (parcel.readInt() != 0) parcel.readInt() else null,
        if (parcel.readInt() != 0) parcel.readInt() else null,
        if (parcel.readInt() != 0) parcel.readInt() else null,
        parcel.readInt() != 0,
        parcel.readSerializable() as Date?,
        parcel.readSerializable() as Date?,
        parcel.readString(),
        if (parcel.readInt() != 0) parcel.readInt() else null,
        if (parcel.readInt() != 0) parcel.readInt() else null,
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() != 0) parcel.readInt() != 0 else null,
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString()
    )

    /**
     * Appends each part only when it is neither null nor empty. For example, username "ana", level
     * "Gold" and ageRange "20-25" give "ana, Gold | 20-25". With no username the result starts
     * with ", Gold", and with all three missing it is an empty string.
     */
    fun userInfoTalk() = buildString {
        if (!username.isNullOrEmpty()) {
            append(username)
        }

        if (!level.isNullOrEmpty()) {
            append(", $level")
        }

        if (!ageRange.isNullOrEmpty()) {
            append(" | $ageRange")
        }
    }

    fun userNameAt() = "@$username"

    fun trimCaption(): String? = caption?.trimText()

    fun agoTime() = agoTimeFormat(created, FULL_DETAIL_DATE_WITH_TIME_ZONE)

    fun updatedAgoTime() = agoTimeFormat(updated, FULL_DETAIL_DATE_WITH_TIME_ZONE)

    /**
     * A null count is treated as 0 and widened to Long before formatting.
     */
    fun totalLikeFormat(): String = (totalLike ?: 0).toLong().numberFormat()

    fun totalReplyFormat(): String = (totalReply ?: 0).toLong().numberFormat()

    override fun describeContents(): Int = 0

    /**
     * Each nullable Int is written as a 1 followed by its value, or as a single 0 when null.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)

        topicId?.let { parcel.writeInt(1); parcel.writeInt(it) } ?: parcel.writeInt(0)
        groupId?.let { parcel.writeInt(1); parcel.writeInt(it) } ?: parcel.writeInt(0)
        userId?.let { parcel.writeInt(1); parcel.writeInt(it) } ?: parcel.writeInt(0)

        // Pairs with createStringArrayList in the constructor, so the list comes back as an
        // ArrayList.
        parcel.writeStringList(images)
        parcel.writeString(caption)

        totalLike?.let { parcel.writeInt(1); parcel.writeInt(it) } ?: parcel.writeInt(0)
        totalReply?.let { parcel.writeInt(1); parcel.writeInt(it) } ?: parcel.writeInt(0)
        parentTalkId?.let { parcel.writeInt(1); parcel.writeInt(it) } ?: parcel.writeInt(0)

        // liked is non-null, so it takes a single int with no presence flag.
        parcel.writeInt(if (liked) 1 else 0)
        // Dates go through Java serialization and are cast back to Date? when read.
        parcel.writeSerializable(created)
        parcel.writeSerializable(updated)
        parcel.writeString(photo)

        replyToId?.let { parcel.writeInt(1); parcel.writeInt(it) } ?: parcel.writeInt(0)
        replyToUserId?.let { parcel.writeInt(1); parcel.writeInt(it) } ?: parcel.writeInt(0)
        parcel.writeString(replyToUsername)

        parcel.writeString(username)

        // Keeps three states: 0 means null, otherwise a 1 followed by 1 for true or 0 for false.
        owner?.let { parcel.writeInt(1); parcel.writeInt(if (it) 1 else 0) } ?: parcel.writeInt(0)

        parcel.writeString(level)
        parcel.writeString(groupTitle)
        parcel.writeString(topicTitle)

        parcel.writeString(ageRange)
    }


    /**
     * Android finds the creator through this CREATOR name. newArray returns an array of nulls for
     * the caller to fill.
     */
    companion object CREATOR : Parcelable.Creator<TalkUser> {
        override fun createFromParcel(parcel: Parcel): TalkUser = TalkUser(parcel)
        override fun newArray(size: Int): Array<TalkUser?> = arrayOfNulls(size)
    }
}
