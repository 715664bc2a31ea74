/*
 * Holds one group whose fields Gson fills from snake_case JSON keys through SerializedName, and
 * lets Android pass it between components as a Parcelable. The secondary constructor and
 * writeToParcel are a pair: they must handle the same fields in the same order, or every field
 * after a mismatch is read from the wrong position. The helper methods turn raw fields into
 * display text: elapsed time since creation, a full photo address and formatted counts.
 */
package com.galtania.android.application.entity

import android.os.Parcel
import android.os.Parcelable
import com.galtania.android.application.model.ListType
import com.galtania.android.util.extensions.agoTimeFormat
import com.galtania.android.util.extensions.numberFormat
import com.galtania.android.util.extensions.reviewDateFormat
import com.google.gson.annotations.SerializedName
import java.util.Date

data class Group (
    var id: Int,
    var title: String? = null,
    var description: String? = null,
    @SerializedName("title_slug")
    var slug: String? = null,
    @SerializedName("total_topics")
    var totalTopics: Int? = null,
    @SerializedName("total_subscribers")
    var totalSubscribers: Int? = null,
    @SerializedName("total_talks")
    var totalTalks: Int? = null,
    @SerializedName("is_join")
    var join: Boolean = false,
    @SerializedName("is_popular")
    var popular: Boolean? = null,
    @SerializedName("is_home")
    var home: Boolean? = null,
    @SerializedName("group_picture")
    var photo: String? = null,
    @SerializedName("created_at")
    var created: Date? = null,
    @SerializedName("joined_at")
    var joinedAt: Date? = null
): Parcelable, ListType {
    /**
     * Every Group returns this same value for the ListType member.
     */
    override val itemType = 1
    fun agoTime() = agoTimeFormat(created, reviewDateFormat)
    /**
     * Builds the address by appending photo to a fixed path prefix.
     */
    fun photoFull() = "https://static.example/dyn/250/fdn-talk/groups/$photo"
    /**
     * A null total is formatted as 0, and so are the two below.
     */
    fun totalTopicsFormat() = numberFormat(totalTopics ?: 0)
    fun totalSubscribersFormat() = numberFormat(totalSubscribers ?: 0)
    fun totalTalksFormat() = numberFormat(totalTalks ?: 0)

    // Nullable values are preceded by a presence flag (1 = present, 0 = null)
    constructor(source: Parcel): this(
        source.readInt(),
        source.readString(),
        source.readString(),
        source.readString(),
        source.readInt().takeIf { it != 0 }?.let { source.readInt() },
        source.readInt().takeIf { it != 0 }?.let { source.readInt() },
        source.readInt().takeIf { it != 0 }?.let { source.readInt() },
        source.readInt() != 0,
        source.readInt().takeIf { it != 0 }?.let { source.readInt() != 0 },
        source.readInt().takeIf { it != 0 }?.let { source.readInt() != 0 },
        source.readString(),
        source.readSerializable() as Date?,
        source.readSerializable() as Date?
    )

    /**
     * The parcel holds no file descriptors, so there are no special content flags.
     */
    override fun describeContents() = 0

    /**
     * Any field added here must also be read at the same position in the Parcel constructor.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeInt(id)
        writeString(title)
        writeString(description)
        writeString(slug)
        // For example, totalTopics = 12 writes 1 and then 12, while null writes only 0.
        totalTopics.let {
            if (it != null) {
                writeInt(1)
                writeInt(it)
            } else writeInt(0)
        }
        totalSubscribers.let {
            if (it != null) {
                writeInt(1)
                writeInt(it)
            } else writeInt(0)
        }
        totalTalks.let {
            if (it != null) {
                writeInt(1)
                writeInt(it)
            } else writeInt(0)
        }
        // join can't be null, so it is a single 1 or 0 with no presence flag.
        writeInt(if (join) 1 else 0)
        popular.let {
            if (it != null) {
                writeInt(1)
                // The reader treats any nonzero value as true.
                writeInt(if (it) 1 else 0)
            } else writeInt(0)
        }
        home.let {
            if (it != null) {
                writeInt(1)
                writeInt(if (it) 1 else 0)
            } else writeInt(0)
        }
        writeString(photo)
        // Date is Serializable, and a null date is read back as null through the Date? cast.
        writeSerializable(created)
        writeSerializable(joinedAt)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Group> = object: Parcelable.Creator<Group> {
            override fun createFromParcel(source: Parcel): Group = Group(source)
            // The array starts with every slot null.
            override fun newArray(size: Int): Array<Group?> = arrayOfNulls(size)
        }
    }
}
