/*
 * Holds a feed item's detail, filled from JSON by Gson, and copies it through an Android Parcel by
 * hand. writeToParcel and createFromParcel share one fixed layout: most nullable fields go out as
 * an int presence flag followed by the value, and the reader takes them back in exactly the same
 * order. Nested Photo, User and Product values use their own parcel code.
 */
package com.galtania.domain.fdbr.model.temporary

import android.os.Parcel
import android.os.Parcelable
import com.galtania.domain.fdbr.model.image.Photo
import com.galtania.domain.fdbr.model.variant.Product
import com.galtania.domain.fdprofile.model.user.User
import com.google.gson.annotations.SerializedName
import java.util.Date
import kotlinx.parcelize.parcelableCreator

data class FeedDetailResponse(
    var id: Int? = null,
    var type: String? = null,
    var caption: String? = null,
    var image: Photo? = null,
    var userId: Int? = null,
    var user: User? = null,
    var products: List<Product>? = null,
    @SerializedName("total_like") var totalLike: Int? = null,
    @SerializedName("total_comment") var totalComment: Int? = null,
    @SerializedName("is_follow") var follow: Boolean? = null,
    @SerializedName("is_liked") var liked: Boolean? = null,
    @SerializedName("created_at") var created: Date? = null
) : Parcelable {

    /**
     * No special contents flag is reported for this object.
     */
    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        with(dest) {
            // The presence flag comes first, then the value: an id of 5 writes 1 then 5, and a
            // null id writes only 0. The reader must see the same sequence.
            id.let { if (it != null) {writeInt(1); writeInt(it)} else writeInt(0) }
            writeString(type)
            writeString(caption)
            image.let { if (it != null) {writeInt(1); it.writeToParcel(dest, flags) } else writeInt(0) }
            userId.let { if (it != null) {writeInt(1); writeInt(it)} else writeInt(0) }
            user.let { if (it != null) {writeInt(1); it.writeToParcel(dest, flags) } else writeInt(0) }
            // A list is written as flag, size, then each item, so two products write 1, 2,
            // product, product. The reader repeats by that size.
            products.let { if (it != null) {
                writeInt(1)
                writeInt(it.size)
                it.forEach { product -> product.writeToParcel(dest, flags) }
            } else writeInt(0) }
            totalLike.let { if (it != null) {writeInt(1); writeInt(it)} else writeInt(0) }
            totalComment.let { if (it != null) {writeInt(1); writeInt(it)} else writeInt(0) }
            // Booleans become ints: true writes 1,1, false writes 1,0 and null writes 0. The
            // reader turns any non-zero second int into true.
            follow.let { if (it != null) {writeInt(1); writeInt(if (it) 1 else 0)} else writeInt(0) }
            liked.let { if (it != null) {writeInt(1); writeInt(if (it) 1 else 0)} else writeInt(0) }
            // The date has no presence flag and goes through Java serialization. The reader casts
            // it back to Date?.
            writeSerializable(created)
        }
    }

    /**
     * Naming the companion CREATOR exposes the static field Android looks up to rebuild instances.
     */
    companion object CREATOR : Parcelable.Creator<FeedDetailResponse> {
        override fun createFromParcel(parcel: Parcel): FeedDetailResponse {
            // Each nullable field is preceded by a presence flag (0 = null)
            return FeedDetailResponse(
                parcel.readInt().let { if (it == 0) null else parcel.readInt() },
                parcel.readString(),
                parcel.readString(),
                parcel.readInt().let { if (it == 0) null else parcelableCreator<Photo>().createFromParcel(parcel) },
                parcel.readInt().let { if (it == 0) null else parcel.readInt() },
                parcel.readInt().let { if (it == 0) null else parcelableCreator<User>().createFromParcel(parcel) },
                parcel.readInt().let { if (it == 0) null else ArrayList<Product>().also { list ->
                        repeat(parcel.readInt()) { list.add(parcelableCreator<Product>().createFromParcel(parcel)) } } },
                parcel.readInt().let { if (it == 0) null else parcel.readInt() },
                parcel.readInt().let { if (it == 0) null else parcel.readInt() },
                parcel.readInt().let { if (it == 0) null else parcel.readInt() != 0 },
                parcel.readInt().let { if (it == 0) null else parcel.readInt() != 0 },
                parcel.readSerializable() as Date?
            )
        }

        override fun newArray(size: Int): Array<FeedDetailResponse?> {
            return arrayOfNulls(size)
        }
    }
}
