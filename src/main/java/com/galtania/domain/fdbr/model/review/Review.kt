/*
 * Defines a mutable review record that travels between Android components as a Parcelable and
 * serves as a list item through ListType. Formatting helpers turn the raw creation string, the
 * body text and the like and comment counts into display strings. The parcel constructor and
 * writeToParcel form one hand-written wire format and must read and write the same fields in the
 * same order. The CREATOR companion sends each incoming parcel to that constructor.
 */
package com.galtania.domain.fdbr.model.review

import android.os.Parcel
import android.os.Parcelable
import com.galtania.commons.enums.FeedSourceEnum
import com.galtania.commons.enums.ListType
import com.galtania.commons.ext.agoTimeFormat
import com.galtania.commons.ext.createdAtFormat
import com.galtania.commons.ext.numberFormat
import com.galtania.commons.ext.trimText
import com.galtania.domain.fdbr.model.category.Category
import com.galtania.domain.fdbr.model.image.ReviewPhoto
import com.galtania.domain.fdbr.model.variant.Product
import com.galtania.domain.fdprofile.model.user.User
import java.util.Date
import kotlinx.parcelize.parcelableCreator

data class Review(

        var id: Int,

        var productId: Int,

        var userId: Int,

        var text: String?= null,

        var rating: Double?= null,

        var packaging: String?= null,

        var totalLike: Int?= null,

        var liked: Boolean?= null,

        var totalComment: Int?= null,

        var productPhoto: String?= null,

        var created : String?= null,

        var reviewCreated: Date? = null,

        var isRecommended: Boolean? = null,

        var durationOfUse : String?= null,

        var isVerifiedReview : Boolean = false,

        var isFirstTimeUse : String?= null,

        var orderPlace: String?= null,

        var resource: Enum<FeedSourceEnum>?= null,

        var photos: List<ReviewPhoto>?= null,

        var brandId: Int?= null,

        var brandName : String?= null,

        var shadeName : String?= null,

        var userFullName: String?= null,

        var userPhoto: String?= null,

        var placeToGet: PlaceSource?= null,

        var user: User?= null,

        var product: Product?= null,

        var category: List<Category>?= null,

        var toast: List<Toast>?= null

):Parcelable, ListType {
    /**
     * Declared in the body, so it is left out of the data class's equals, hashCode, copy and
     * toString. It is also never parcelled, so an instance rebuilt from a parcel starts at 1
     * again.
     */
    override var itemType: Int = 1

    /**
     * Formats the raw created string with the createdAtFormat pattern. The reviewCreated Date is
     * not used here.
     */
    fun agoTime(): String? {
        return agoTimeFormat(created, createdAtFormat)
    }

    /**
     * Null text gives null. Raw newlines are removed before the break tags are turned into
     * newlines, so only <br /> and <br/> end up as line breaks. For example, "a\nb<br/>c" becomes
     * "ab\nc" after the trimText extension has run.
     */
    fun trimText() : String?{
        return text?.trimText()?.replace("\n","")?.replace("')","")?.
                replace("<br />","\n")?.
                replace("<br/>","\n")
    }

    /**
     * A missing count is treated as 0 and widened to Long before numberFormat is applied.
     */
    fun totalLikeFormat(): String{
        return (totalLike ?: 0).toLong().numberFormat()
    }

    fun totalCommentFormat(): String{
        return (totalComment ?: 0).toLong().numberFormat()
    }

    /**
     * Reads fields in exactly the order writeToParcel writes them. Each nullable non-string field
     * is preceded by an int flag, where 0 means null. Lists store the flag, then a size, then that
     * many elements. Any change on one side must be mirrored on the other, or every later field is
     * misread.
     */
    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readInt(),
        parcel.readInt(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readDouble(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        if (parcel.readInt() == 0) null else parcel.readInt() != 0,
        if (parcel.readInt() == 0) null else parcel.readInt(),
        parcel.readString(),
        parcel.readString(),
        parcel.readSerializable() as Date?,
        if (parcel.readInt() == 0) null else parcel.readInt() != 0,
        parcel.readString(),
        parcel.readInt() != 0,
        parcel.readString(),
        parcel.readString(),
        parcel.readSerializable() as Enum<FeedSourceEnum>?,
        if (parcel.readInt() == 0) null else mutableListOf<ReviewPhoto>().apply {
            repeat(parcel.readInt()) {
                add(parcelableCreator<ReviewPhoto>().createFromParcel(parcel))
            }
        },
        if (parcel.readInt() == 0) null else parcel.readInt(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else PlaceSource.CREATOR.createFromParcel(parcel),
        if (parcel.readInt() == 0) null else parcelableCreator<User>().createFromParcel(parcel),
        if (parcel.readInt() == 0) null else parcelableCreator<Product>().createFromParcel(parcel),
        if (parcel.readInt() == 0) null else mutableListOf<Category>().apply {
            repeat(parcel.readInt()) {
                add(parcelableCreator<Category>().createFromParcel(parcel))
            }
        },
        if (parcel.readInt() == 0) null else mutableListOf<Toast>().apply {
            repeat(parcel.readInt()) {
                add(parcelableCreator<Toast>().createFromParcel(parcel))
            }
        }
    )

    /**
     * Writes the fields in the order the parcel constructor reads them back. Strings and
     * serializables carry their own null handling, so only the other nullable fields get an
     * explicit 0 or 1 flag.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeInt(productId)
        parcel.writeInt(userId)
        parcel.writeString(text)
        // A null rating writes only 0. A rating of 4.5 writes 1 and then 4.5.
        if (rating == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeDouble(rating!!)
        }
        parcel.writeString(packaging)
        if (totalLike == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(totalLike!!)
        }
        if (liked == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (liked!!) 1 else 0)
        }
        if (totalComment == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(totalComment!!)
        }
        parcel.writeString(productPhoto)
        parcel.writeString(created)
        parcel.writeSerializable(reviewCreated)
        if (isRecommended == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (isRecommended!!) 1 else 0)
        }
        parcel.writeString(durationOfUse)
        // isVerifiedReview is non-null, so it is written as a single int with no presence flag.
        parcel.writeInt(if (isVerifiedReview) 1 else 0)
        parcel.writeString(isFirstTimeUse)
        parcel.writeString(orderPlace)
        parcel.writeSerializable(resource)
        if (photos == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // The size is written first so the reader knows how many elements follow.
            parcel.writeInt(photos!!.size)
            photos!!.forEach { it.writeToParcel(parcel, flags) }
        }
        if (brandId == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(brandId!!)
        }
        parcel.writeString(brandName)
        parcel.writeString(shadeName)
        parcel.writeString(userFullName)
        parcel.writeString(userPhoto)
        if (placeToGet == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            placeToGet!!.writeToParcel(parcel, flags)
        }
        if (user == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            user!!.writeToParcel(parcel, flags)
        }
        if (product == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            product!!.writeToParcel(parcel, flags)
        }
        if (category == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(category!!.size)
            category!!.forEach { it.writeToParcel(parcel, flags) }
        }
        if (toast == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(toast!!.size)
            toast!!.forEach { it.writeToParcel(parcel, flags) }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Android locates the Parcelable factory through the static CREATOR field, which this named
     * companion provides. It delegates to the parcel constructor.
     */
    companion object CREATOR : Parcelable.Creator<Review> {
        override fun createFromParcel(parcel: Parcel): Review {
            return Review(parcel)
        }

        /**
         * Returns an array of the requested length filled with nulls.
         */
        override fun newArray(size: Int): Array<Review?> {
            return arrayOfNulls(size)
        }
    }

}
