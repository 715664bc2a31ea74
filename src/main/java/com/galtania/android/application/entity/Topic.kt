/*
 * Holds one topic record read from JSON, where the annotated fields map to snake_case keys, and
 * turns its raw values into display text such as a trimmed caption, relative times and formatted
 * counts. It travels between Android components as a Parcelable. writeToParcel and the Parcel
 * constructor must handle the same fields in the same order, and each nullable number is stored as
 * a presence flag followed by its value.
 */
package com.galtania.android.application.entity

import android.os.Parcel
import android.os.Parcelable
import com.galtania.android.application.model.ListType
import com.galtania.android.util.extensions.agoTimeFormat
import com.galtania.android.util.extensions.numberFormat
import com.galtania.android.util.extensions.reviewDateFormat
import com.galtania.android.util.extensions.trimText
import com.google.gson.annotations.SerializedName
import java.util.Date

/**
 * Topic Data Model
 *
 */
data class Topic constructor(
        var id: Int,
        var title: String? = null,
        var description: String? = null, // Trimmable
        var tags: List<String>? = null,
        var images: List<String>? = null,
        var groupId: Int? = null,
        var userId: Int? = null,
        @SerializedName("title_slug") var slug: String? = null,
        @SerializedName("total_users") var totalUsers: Int? = null,
        @SerializedName("total_talks") var totalTalks: Int? = null,
        @SerializedName("is_join_group") var join: Boolean = false,
        @SerializedName("is_owner") var owner: Boolean = false,
        @SerializedName("created_at") var created: Date? = null,
        @SerializedName("updated_at") var updated: Date? = null,
        var resource: String? = null,
        var local: Boolean? = null
) : Parcelable, ListType {

    /**
     * [videos]: attached videos
     * [user]: user of the topic
     * [group]: group of the topic
     */
    var videos: List<Video>? = null
    /**
     * These three properties sit outside the primary constructor, so they are left out of
     * data-class equals, hashCode and copy. They are also never written to the parcel, so they
     * come back null after a parcel round trip.
     */
    var user: User? = null
    var group: Group? = null

    /**
     * Returns null when description is null; otherwise it returns whatever the trimText extension
     * produces.
     */
    fun trimCaption(): String? {
        return this.description?.trimText()
    }

    fun agoTime(): String {
        return this.created.agoTimeFormat(reviewDateFormat)
    }

    fun updatedAgoTime(): String {
        return this.updated.agoTimeFormat(reviewDateFormat)
    }

    /**
     * A missing count is formatted as zero rather than left empty.
     */
    fun totalUsersFormat(): String {
        return (this.totalUsers ?: 0).numberFormat()
    }

    fun totalTalksFormat(): String {
        return (this.totalTalks ?: 0).numberFormat()
    }

    /**
     * Line breaks become spaces, so "\r\n" turns into two spaces. Text longer than 100 characters
     * is cut to 100 and " ..." is added, so a 150-character caption gives 104 characters. A null
     * description gives an empty string.
     */
    fun shortTrimText(): String {
        return this.trimCaption()?.let {
            var shortText = it
                    .replace("\n", " ")
                    .replace("\r", " ")
            if (shortText.length > 100) shortText = shortText.substring(0, 100) + " ..."
            return@let shortText
        } ?: ""
    }

    /**
     * Every Topic reports 1, and the value is not parceled.
     */
    override val itemType: Int = 1

    /**
     * Reads fields in exactly the order writeToParcel writes them. For a nullable Int it first
     * reads a flag, and reads the value only when the flag is nonzero: a groupId of 5 arrives as
     * 1, 5, and null arrives as 0.
     */
    constructor(parcel: Parcel) : this(
            parcel.readInt(),
            parcel.readString(),
            parcel.readString(),
            parcel.createStringArrayList(),
            parcel.createStringArrayList(),
            parcel.readInt().let { if (it != 0) parcel.readInt() else null },
            parcel.readInt().let { if (it != 0) parcel.readInt() else null },
            parcel.readString(),
            parcel.readInt().let { if (it != 0) parcel.readInt() else null },
            parcel.readInt().let { if (it != 0) parcel.readInt() else null },
            parcel.readInt() != 0,
            parcel.readInt() != 0,
            parcel.readSerializable() as Date?,
            parcel.readSerializable() as Date?,
            parcel.readString(),
            parcel.readInt().let { if (it != 0) parcel.readInt() != 0 else null }
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.run {
            writeInt(id)
            writeString(title)
            writeString(description)
            writeStringList(tags)
            writeStringList(images)
            // A flag of 1 comes before the value, and 0 alone means null, matching the reads in
            // the Parcel constructor.
            groupId?.let { writeInt(1); writeInt(it) } ?: writeInt(0)
            userId?.let { writeInt(1); writeInt(it) } ?: writeInt(0)
            writeString(slug)
            totalUsers?.let { writeInt(1); writeInt(it) } ?: writeInt(0)
            totalTalks?.let { writeInt(1); writeInt(it) } ?: writeInt(0)
            writeInt(if (join) 1 else 0)
            writeInt(if (owner) 1 else 0)
            writeSerializable(created)
            writeSerializable(updated)
            writeString(resource)
            // A nullable Boolean takes two ints: the presence flag, then 1 or 0 for the value.
            local?.let { writeInt(1); writeInt(if (it) 1 else 0) } ?: writeInt(0)
        }
    }

    /**
     * No file descriptors are written, so the flags are 0.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Android looks up this CREATOR to rebuild a Topic from a parcel, and it delegates to the
     * Parcel constructor.
     */
    companion object CREATOR : Parcelable.Creator<Topic> {
        override fun createFromParcel(parcel: Parcel): Topic {
            return Topic(parcel)
        }

        override fun newArray(size: Int): Array<Topic?> {
            return arrayOfNulls(size)
        }
    }

}
