/*
 * Models one feed post parsed from JSON by Gson, with counts, flags and a creation time, and adds
 * display helpers and a mapping to FeedDetailRes. It moves between Android components as a
 * Parcelable: writeToParcel writes the fields in a fixed order and the Parcel constructor reads
 * them back in that same order, so adding or reordering a field means changing both together.
 */
package com.galtania.fdcore.application.entity

import com.galtania.domain.fdprofile.model.user.User
import android.os.Parcel
import android.os.Parcelable
import com.galtania.commons.enums.FeedSourceEnum
import com.galtania.commons.ext.agoTimeFormat
import com.galtania.commons.ext.numberFormat
import com.galtania.components.base.Photo
import com.galtania.fdcore.application.schema.response.feed.FeedDetailRes
import com.galtania.fdcore.application.schema.response.review.ReviewResponse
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
    var resource: Enum<FeedSourceEnum>? = null,
    var sorting: Int? = null,
    var expand: Boolean = false
): Parcelable {
    /**
     * Set after construction and not written to the parcel, so products, reviews and user come
     * back null on a copy made by CREATOR.
     */
    var products: List<Product>? = null
    var reviews: List<ReviewResponse>? = null
    var user: User? = null
    fun agoTime(): String = agoTimeFormat(this.created).orEmpty()
    /**
     * Trims the ends, then collapses each whitespace run to its first character; for example "  hi
     * \n\n there " becomes "hi there".
     */
    fun trimCaption(): String? = this.caption?.trim()?.replace("\\s+".toRegex()) { it.value[0].toString() }
    /**
     * A null count formats as 0, and the value is widened to Long before numberFormat.
     */
    fun totalProductFormat(): String = (this.totalProduct ?: 0).toLong().numberFormat()
    fun totalLikeFormat(): String = (this.totalLike ?: 0).toLong().numberFormat()
    fun totalCommentFormat(): String = (this.totalComment ?: 0).toLong().numberFormat()
    /**
     * Copies only the fields FeedDetailRes takes, in its positional order; productId, reviewId,
     * created, resource, sorting, expand and reviews are not carried over.
     */
    fun mapToFeedDetailRes() = FeedDetailRes(id, type, caption, image, userId, user, products, totalLike, totalComment, follow, liked)

    // Nullable values are preceded by a 0/1 presence flag.
    constructor(parcel: Parcel) : this(
        if (parcel.readInt() == 0) null else parcel.readInt(),
        parcel.readString(),
        parcel.readString(),
        parcel.readParcelable(Feed::class.java.classLoader),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        if (parcel.readInt() == 0) null else parcel.readInt() != 0,
        if (parcel.readInt() == 0) null else parcel.readInt() != 0,
        parcel.readString(),
        parcel.readSerializable() as Enum<FeedSourceEnum>?,
        if (parcel.readInt() == 0) null else parcel.readInt(),
        parcel.readInt() != 0) {
    }

    /**
     * Each nullable Int or Boolean is written as a 1 flag followed by its value, or as a lone 0
     * when null, and Booleans become 1 or 0. A null id therefore takes one int slot instead of
     * two, which the constructor's matching flag check relies on.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        id?.let { parcel.writeInt(1); parcel.writeInt(it) } ?: parcel.writeInt(0)
        parcel.writeString(type)
        parcel.writeString(caption)
        parcel.writeParcelable(image, flags)
        userId?.let { parcel.writeInt(1); parcel.writeInt(it) } ?: parcel.writeInt(0)
        productId?.let { parcel.writeInt(1); parcel.writeInt(it) } ?: parcel.writeInt(0)
        reviewId?.let { parcel.writeInt(1); parcel.writeInt(it) } ?: parcel.writeInt(0)
        totalLike?.let { parcel.writeInt(1); parcel.writeInt(it) } ?: parcel.writeInt(0)
        totalComment?.let { parcel.writeInt(1); parcel.writeInt(it) } ?: parcel.writeInt(0)
        totalProduct?.let { parcel.writeInt(1); parcel.writeInt(it) } ?: parcel.writeInt(0)
        follow?.let { parcel.writeInt(1); parcel.writeInt(if (it) 1 else 0) } ?: parcel.writeInt(0)
        liked?.let { parcel.writeInt(1); parcel.writeInt(if (it) 1 else 0) } ?: parcel.writeInt(0)
        parcel.writeString(created)
        // Written as a Serializable and read back with an unchecked cast to Enum<FeedSourceEnum>?.
        parcel.writeSerializable(resource)
        sorting?.let { parcel.writeInt(1); parcel.writeInt(it) } ?: parcel.writeInt(0)
        // expand is non-null, so it gets no presence flag, and it is the last value read back.
        parcel.writeInt(if (expand) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Feed> {
        override fun createFromParcel(parcel: Parcel): Feed {
            return Feed(parcel)
        }

        override fun newArray(size: Int): Array<Feed?> {
            return arrayOfNulls(size)
        }
    }


}
