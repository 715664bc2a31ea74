/*
 * Feed item detail model that Gson fills from JSON, with SerializedName mapping snake_case keys
 * onto the camelCase properties. It can also be passed between Android components as a Parcelable.
 * writeToParcel writes every field in a fixed order, and CREATOR.createFromParcel reads them back
 * in exactly that order, so the two must always change together. Nullable numbers, booleans, the
 * user and the product list are each preceded by an int presence flag: 0 for null, or 1 followed
 * by the value.
 */
package com.galtania.fdcore.application.schema.response.feed

import kotlinx.parcelize.parcelableCreator
import android.os.Parcel
import android.os.Parcelable
import com.galtania.components.base.Photo
import com.galtania.fdcore.application.entity.Product
import com.galtania.domain.fdprofile.model.user.User
import com.google.gson.annotations.SerializedName
import java.util.Date

/**
 * createFromParcel passes its values to this constructor by position, so reordering or inserting a
 * parameter shifts every later argument.
 */
data class FeedDetailRes(var id: Int? = null,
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
                         @SerializedName("created_at") var created: Date? = null) : Parcelable {

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<FeedDetailRes> {
            override fun createFromParcel(parcel: Parcel): FeedDetailRes {
                // Kotlin evaluates these arguments left to right, so the parcel reads happen in
                // parameter order. For a flagged field, the first readInt is the flag, and the
                // second readInt runs only when the flag is nonzero.
                return FeedDetailRes(
                        if (parcel.readInt() == 0) null else parcel.readInt(),
                        parcel.readString(),
                        parcel.readString(),
                        parcel.readParcelable(FeedDetailRes::class.java.classLoader),
                        if (parcel.readInt() == 0) null else parcel.readInt(),
                        if (parcel.readInt() == 0) null else parcelableCreator<User>().createFromParcel(parcel),
                        if (parcel.readInt() == 0) null else ArrayList<Product>().apply {
                            // The count is read once. With a count of 0, the range 1..0 is empty,
                            // so the result is an empty list rather than null.
                            for (i in 1..parcel.readInt()) {
                                // Each Product is rebuilt with its own creator, matching
                                // writeToParcel, which writes products without a class name.
                                add(parcelableCreator<Product>().createFromParcel(parcel))
                            }
                        },
                        if (parcel.readInt() == 0) null else parcel.readInt(),
                        if (parcel.readInt() == 0) null else parcel.readInt(),
                        if (parcel.readInt() == 0) null else (parcel.readInt() != 0),
                        if (parcel.readInt() == 0) null else (parcel.readInt() != 0),
                        parcel.readSerializable() as Date?
                )
            }

            // Parcelable.Creator requires this to build typed arrays, and every slot starts as
            // null.
            override fun newArray(size: Int): Array<FeedDetailRes?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * 0 means the flattened data carries no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.apply {
            // Example: id 5 writes 1 then 5, while a null id writes only 0, which the reader turns
            // back into null.
            if (id == null) parcel.writeInt(0) else {
                parcel.writeInt(1)
                parcel.writeInt(id!!)
            }
            parcel.writeString(type)
            parcel.writeString(caption)
            // writeParcelable records the class name with the object and accepts null, and
            // readParcelable uses this class's loader to resolve it.
            parcel.writeParcelable(image, flags)
            if (userId == null) parcel.writeInt(0) else {
                parcel.writeInt(1)
                parcel.writeInt(userId!!)
            }
            // User is written in place without a class name, so the reader must rebuild it with
            // User's own creator.
            if (user == null) parcel.writeInt(0) else {
                parcel.writeInt(1)
                user!!.writeToParcel(parcel, flags)
            }
            if (products == null) parcel.writeInt(0) else {
                parcel.writeInt(1)
                // The size goes before the items so the reader knows how many Products to read.
                parcel.writeInt(products!!.size)
                products!!.forEach {
                    it.writeToParcel(this, flags)
                }
            }
            if (totalLike == null) parcel.writeInt(0) else {
                parcel.writeInt(1)
                parcel.writeInt(totalLike!!)
            }
            if (totalComment == null) parcel.writeInt(0) else {
                parcel.writeInt(1)
                parcel.writeInt(totalComment!!)
            }
            // Booleans are written as ints: true gives 1, 1 and false gives 1, 0. The reader maps
            // any nonzero value back to true.
            if (follow == null) parcel.writeInt(0) else {
                parcel.writeInt(1)
                parcel.writeInt(if (follow!!) 1 else 0)
            }
            if (liked == null) parcel.writeInt(0) else {
                parcel.writeInt(1)
                parcel.writeInt(if (liked!!) 1 else 0)
            }
            // The Date goes through Java serialization, where writeSerializable accepts null and
            // readSerializable then returns null.
            parcel.writeSerializable(created)
        }
    }
}
