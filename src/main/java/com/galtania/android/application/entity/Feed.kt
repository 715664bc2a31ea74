/*
 * Holds one feed post read from JSON under the Gson names, offers display helpers for its time and
 * counters, and flattens it into an Android Parcel. writeToParcel and CREATOR.createFromParcel
 * form a matched pair. Each nullable field is written as a presence flag, followed by its value
 * only when present, and the reader consumes the same sequence in constructor order. The user,
 * reviews and products properties are outside that sequence and come back null after parcelling.
 */
package com.galtania.android.application.entity

import android.os.Parcel
import android.os.Parcelable
import com.galtania.android.application.model.FeedSource
import com.galtania.android.application.model.Photo
import com.galtania.android.util.extensions.agoTimeFormat
import com.galtania.android.util.extensions.numberFormat
import com.google.gson.annotations.SerializedName

data class Feed(
    var id: Int? = null,
    var type: String? = null,
    var caption: String? = null,
    var image: Photo? = null,
    var userId: Int? = null,
    var productId: Int? = null,
    var reviewId: Int? = null,
    @SerializedName("total_like")
    var totalLike: Int? = null,
    @SerializedName("total_comment")
    var totalComment: Int? = null,
    @SerializedName("total_product")
    var totalProduct: Int? = null,
    @SerializedName("is_follow")
    var follow: Boolean? = null,
    @SerializedName("is_liked")
    var liked: Boolean? = null,
    @SerializedName("created_at")
    var created: String? = null,
    var resource: Enum<FeedSource>? = null,
    var sorting: Int? = null,
    var expand: Boolean = false
): Parcelable {
    var user: User? = null
    var reviews: List<Review>? = null
    var products: List<Product>? = null

    companion object CREATOR : Parcelable.Creator<Feed> {
        override fun createFromParcel(parcel: Parcel): Feed {
            // Each flagged field reads the flag first and the value second. An id of 5 is stored
            // as 1 then 5, and a null id as a lone 0, so any field added or reordered here must be
            // mirrored in writeToParcel.
            return Feed(
                if (parcel.readInt() != 0) parcel.readInt() else null,
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() != 0) Photo.CREATOR.createFromParcel(parcel) else null,
                if (parcel.readInt() != 0) parcel.readInt() else null,
                if (parcel.readInt() != 0) parcel.readInt() else null,
                if (parcel.readInt() != 0) parcel.readInt() else null,
                if (parcel.readInt() != 0) parcel.readInt() else null,
                if (parcel.readInt() != 0) parcel.readInt() else null,
                if (parcel.readInt() != 0) parcel.readInt() else null,
                if (parcel.readInt() != 0) parcel.readInt() != 0 else null,
                if (parcel.readInt() != 0) parcel.readInt() != 0 else null,
                parcel.readString(),
                parcel.readSerializable() as Enum<FeedSource>?,
                if (parcel.readInt() != 0) parcel.readInt() else null,
                parcel.readInt() != 0
            )
        }

        override fun newArray(size: Int): Array<Feed?> {
            return arrayOfNulls(size)
        }
    }

    fun agoTime(): String? =
        agoTimeFormat(created)

    // Trims the caption and collapses each whitespace run to its first character.
    fun trimCaption(): String? =
        caption?.trim()?.replace("\\s+".toRegex()) { m -> m.value[0].toString() }

    /**
     * A missing count is formatted as if it were zero, so a null totalProduct shows the same as 0.
     */
    fun totalProductFormat(): String = numberFormat(totalProduct ?: 0)

    fun totalLikeFormat(): String = numberFormat(totalLike ?: 0)

    fun totalCommentFormat(): String = numberFormat(totalComment ?: 0)

    /**
     * Field order here defines the parcel layout. follow and liked use a flag plus 1 or 0, so true
     * becomes 1,1, false becomes 1,0 and null a single 0.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (id != null) {
            parcel.writeInt(1)
            // The elvis only satisfies the compiler, because a mutable property cannot be
            // smart-cast after its null check; the 0 is never written on this path.
            parcel.writeInt(id ?: 0)
        } else {
            parcel.writeInt(0)
        }
        parcel.writeString(type)
        parcel.writeString(caption)
        if (image != null) {
            parcel.writeInt(1)
            // A present image is written inline by Photo itself, and CREATOR reads it back through
            // Photo.CREATOR right after the flag.
            image?.writeToParcel(parcel, 0)
        } else {
            parcel.writeInt(0)
        }
        if (userId != null) {
            parcel.writeInt(1)
            parcel.writeInt(userId ?: 0)
        } else {
            parcel.writeInt(0)
        }
        if (productId != null) {
            parcel.writeInt(1)
            parcel.writeInt(productId ?: 0)
        } else {
            parcel.writeInt(0)
        }
        if (reviewId != null) {
            parcel.writeInt(1)
            parcel.writeInt(reviewId ?: 0)
        } else {
            parcel.writeInt(0)
        }
        if (totalLike != null) {
            parcel.writeInt(1)
            parcel.writeInt(totalLike ?: 0)
        } else {
            parcel.writeInt(0)
        }
        if (totalComment != null) {
            parcel.writeInt(1)
            parcel.writeInt(totalComment ?: 0)
        } else {
            parcel.writeInt(0)
        }
        if (totalProduct != null) {
            parcel.writeInt(1)
            parcel.writeInt(totalProduct ?: 0)
        } else {
            parcel.writeInt(0)
        }
        if (follow != null) {
            parcel.writeInt(1)
            parcel.writeInt(if (follow == true) 1 else 0)
        } else {
            parcel.writeInt(0)
        }
        if (liked != null) {
            parcel.writeInt(1)
            parcel.writeInt(if (liked == true) 1 else 0)
        } else {
            parcel.writeInt(0)
        }
        parcel.writeString(created)
        // resource is stored with Java serialization and cast back to Enum<FeedSource> on read. It
        // has no presence flag because writeSerializable accepts null directly.
        parcel.writeSerializable(resource)
        if (sorting != null) {
            parcel.writeInt(1)
            parcel.writeInt(sorting ?: 0)
        } else {
            parcel.writeInt(0)
        }
        // expand is non-null, so it is written as a bare 1 or 0 with no flag and read back as
        // readInt() != 0.
        parcel.writeInt(if (expand) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }
}
