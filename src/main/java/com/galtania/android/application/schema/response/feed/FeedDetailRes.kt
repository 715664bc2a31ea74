/*
 * Holds a feed item's detail as read from JSON, with Gson annotations mapping snake_case keys onto
 * properties, and lets the object be passed through an Android Parcel. writeToParcel and
 * CREATOR.createFromParcel form a matched pair. Each nullable number, boolean, nested object and
 * list is written as a presence flag (1 or 0), followed by its value only when the flag is 1.
 * Strings and the date are written directly. The reader must consume values in exactly the
 * writer's order, so adding, removing or reordering a property needs the same change on both
 * sides.
 */
package com.galtania.android.application.schema.response.feed

import android.os.Parcel
import android.os.Parcelable
import com.galtania.android.application.entity.Product
import com.galtania.android.application.entity.User
import com.galtania.android.application.model.Photo
import com.google.gson.annotations.SerializedName
import java.util.ArrayList
import java.util.Date

data class FeedDetailRes(
        var id: Int? = null,
        var type: String? = null,
        var caption: String? = null,
        var image: Photo? = null,
        var userId: Int? = null,
        var user: User? = null,
        var products: List<Product>? = null,
        @SerializedName("total_like")
        var totalLike: Int? = null,
        @SerializedName("total_comment")
        var totalComment: Int? = null,
        @SerializedName("is_follow")
        var follow: Boolean? = null,
        @SerializedName("is_liked")
        var liked: Boolean? = null,
        @SerializedName("created_at")
        var created: Date? = null
): Parcelable {

    override fun describeContents() = 0

    /**
     * The order of writes here is the wire format, and createFromParcel reads it back in the same
     * sequence. For example, a null id writes just 0, while id = 7 writes 1 then 7.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        if (id != null) {
            writeInt(1)
            writeInt(id!!)
        } else {
            writeInt(0)
        }
        // writeString handles null itself, so no presence flag comes before type or caption.
        writeString(type)
        writeString(caption)
        if (image != null) {
            writeInt(1)
            // The photo's own fields follow the flag inline and are read back with
            // Photo.CREATOR.createFromParcel.
            image!!.writeToParcel(this, 0)
        } else {
            writeInt(0)
        }

        if (userId != null) {
            writeInt(1)
            writeInt(userId!!)
        } else {
            writeInt(0)
        }

        if (user != null) {
            writeInt(1)
            user!!.writeToParcel(this, 0)
        } else {
            writeInt(0)
        }

        // A list writes the flag, then its size, then each product in order. An empty list writes
        // 1 then 0, while a null list writes only 0.
        if (products != null) {
            writeInt(1)
            writeInt(products!!.size)
            products!!.iterator().forEach {
                it.writeToParcel(this, 0)
            }
        } else {
            writeInt(0)
        }

        if (totalLike != null) {
            writeInt(1)
            writeInt(totalLike!!)
        } else {
            writeInt(0)
        }

        if (totalComment != null) {
            writeInt(1)
            writeInt(totalComment!!)
        } else {
            writeInt(0)
        }

        if (follow != null) {
            writeInt(1)
            // A boolean becomes 1 or 0 after its presence flag, so liked = false writes 1 then 0,
            // while null writes just 0.
            writeInt(if (follow!!) 1 else 0)
        } else {
            writeInt(0)
        }

        if (liked != null) {
            writeInt(1)
            writeInt(if (liked!!) 1 else 0)
        } else {
            writeInt(0)
        }

        // The date goes through writeSerializable, which also writes null, so it takes no separate
        // flag.
        writeSerializable(created)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<FeedDetailRes> = object : Parcelable.Creator<FeedDetailRes> {
            override fun createFromParcel(source: Parcel): FeedDetailRes {
                var id: Int? = null
                // Each flag read decides whether a value follows. Skipping or adding a read would
                // shift every later value.
                if (source.readInt() != 0)
                    id = source.readInt()

                var type: String? = source.readString()
                var caption: String? = source.readString()
                var image: Photo? = null

                if (source.readInt() != 0) {
                    image = Photo.CREATOR.createFromParcel(source)
                }

                var userId: Int? = null
                if (source.readInt() != 0)
                    userId = source.readInt()

                var user: User? = null
                if (source.readInt() != 0)
                    user = User.CREATOR.createFromParcel(source)

                var products: ArrayList<Product>? = null
                if (source.readInt() != 0) {
                    val length = source.readInt()
                    // The stored length sizes the list up front. The loop then reads exactly that
                    // many products, counting down to zero.
                    products = ArrayList<Product>(length)

                    var i = length
                    while (i != 0) {
                        products.add(Product.CREATOR.createFromParcel(source))
                        i--
                    }
                }

                var totalLike: Int? = null
                if (source.readInt() != 0)
                    totalLike = source.readInt()

                var totalComment: Int? = null
                if (source.readInt() != 0)
                    totalComment = source.readInt()

                var follow: Boolean? = null
                if (source.readInt() != 0)
                    follow = source.readInt() != 0

                var liked: Boolean? = null
                if (source.readInt() != 0)
                    liked = source.readInt() != 0

                // The nullable cast accepts the null that writeSerializable stores for a missing
                // date.
                val created: Date? = source.readSerializable() as Date?

                return FeedDetailRes(
                        id, type, caption, image, userId, user, products, totalLike, totalComment, follow, liked, created
                )
            }

            // Returns an array of nulls of the requested size for Parcelable array creation.
            override fun newArray(size: Int): Array<FeedDetailRes?> {
                return arrayOfNulls(size)
            }
        }
    }
}
