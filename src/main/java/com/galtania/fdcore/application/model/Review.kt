/*
 * Holds one product review for display and for passing between Android components, and implements
 * Parcelable by hand. Display helpers derive a relative time, cleaned text and formatted
 * like/comment counts, and mapToReviewV2 converts the review to the ReviewV2 model. writeToParcel
 * and CREATOR.createFromParcel must keep exactly the same field order. Each nullable number,
 * boolean or nested object is preceded by an int flag (0 for null, 1 for present), and each list
 * by a flag and then a size, so any field change has to be made in both methods.
 */
package com.galtania.fdcore.application.model

import kotlinx.parcelize.parcelableCreator
import com.galtania.domain.fdbr.model.image.ReviewPhoto
import android.os.Parcel
import android.os.Parcelable
import com.galtania.commons.enums.FeedSourceEnum
import com.galtania.commons.enums.ListType
import com.galtania.commons.ext.agoTimeFormat
import com.galtania.commons.ext.createdAtFormat
import com.galtania.commons.ext.numberFormat
import com.galtania.commons.ext.orFalse
import com.galtania.commons.ext.orZero
import com.galtania.commons.ext.trimText
import com.galtania.fdcore.application.entity.Category
import com.galtania.fdcore.application.entity.Product
import com.galtania.domain.fdprofile.model.user.User
import com.galtania.fdcore.application.model.rating.Rating
import com.galtania.fdcore.application.model.review.ReviewV2
import com.galtania.fdcore.application.model.variant.Variant
import java.util.Date

/**
 * Being a data class, equals, hashCode and copy cover only these constructor properties, so
 * itemType plays no part in equality.
 */
data class Review(
    var id: Int,
    var productId: Int,
    var userId: Int,
    var text: String? = null,
    var rating: Double? = null,
    var packaging: String? = null,
    var totalLike: Int? = null,
    var liked: Boolean? = null,
    var totalComment: Int? = null,
    var productPhoto: String? = null,
    var created: String? = null,
    var reviewCreated: Date? = null,
    var isRecommended: Boolean? = null,
    var durationOfUse: String? = null,
    var isVerifiedReview: Boolean = false,
    var isFirstTimeUse: String? = null,
    var orderPlace: String? = null,
    var resource: Enum<FeedSourceEnum>? = null,
    var photos: MutableList<ReviewPhoto>? = null,
    var brandId: Int? = null,
    var brandName: String? = null,
    var shadeName: String? = null,
    var userFullName: String? = null,
    var userPhoto: String? = null,
    var placeToGet: PlaceSource? = null,
    var user: User? = null,
    var product: Product? = null,
    var category: MutableList<Category>? = null,
    var toast: MutableList<Toast>? = null,
) : Parcelable, ListType {
    /**
     * Not written to the parcel, so a Review rebuilt by createFromParcel always starts with 1
     * here, whatever it held before.
     */
    override var itemType: Int = 1

    /**
     * Works from the created string parsed with createdAtFormat; the reviewCreated Date is not
     * consulted.
     */
    fun agoTime() = agoTimeFormat(created, createdAtFormat)

    /**
     * The order matters: raw newlines are stripped before the HTML breaks are turned into
     * newlines, so only breaks survive, e.g. "a\nb<br/>c" becomes "ab\nc"; a null text yields
     * null.
     */
    fun trimText() =
        text?.trimText()?.replace("\n", "")?.replace("')", "")?.replace("<br />", "\n")
            ?.replace("<br/>", "\n")

    /**
     * A null count becomes 0 and is widened to Long for numberFormat.
     */
    fun totalLikeFormat() = totalLike.orZero().toLong().numberFormat()

    fun totalCommentFormat() = totalComment.orZero().toLong().numberFormat()

    /**
     * The arguments take priority over the stored user and product. When both are null, the
     * fallbacks are User(0) and an empty Variant(). Missing strings become "", and a missing
     * rating or recommendation becomes zero or false.
     */
    fun mapToReviewV2(product: Product? = null, user: User? = null): ReviewV2 = ReviewV2(
        id = this.id.orZero(),
        createdAt = this.created.orEmpty(),
        review = this.text.orEmpty(),
        rating = Rating(
            ratingOverall = this.rating.orZero().toDouble()
        ),
        isRecommended = this.isRecommended.orFalse(),
        durationOfUseLabel = this.durationOfUse.orEmpty(),
        user = user ?: this.user ?: User(0),
        variant = product?.mapToVariant() ?: this.product?.mapToVariant() ?: Variant(),
    )

    /**
     * Returns 0, declaring no special objects such as file descriptors in the parceled content.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Mutable class properties cannot be smart cast, so the present branches below use orZero,
     * orFalse and !! even though the null check has already passed.
     */
    override fun writeToParcel(out: Parcel, flags: Int): Unit = out.run {
        writeInt(id)
        writeInt(productId)
        writeInt(userId)
        writeString(text)

        // A null rating writes the single int 0; a rating of 4.5 writes 1 followed by 4.5, and the
        // reader only reads the double after seeing a non-zero flag.
        if (rating == null) {
            writeInt(0)
        } else {
            writeInt(1)
            writeDouble(rating.orZero())
        }

        writeString(packaging)

        if (totalLike == null) {
            writeInt(0)
        } else {
            writeInt(1)
            writeInt(totalLike.orZero())
        }

        // Flag plus a 1/0 value keeps three states apart: null, true and false.
        if (liked == null) {
            writeInt(0)
        } else {
            writeInt(1)
            writeInt(if (liked.orFalse()) 1 else 0)
        }

        if (totalComment == null) {
            writeInt(0)
        } else {
            writeInt(1)
            writeInt(totalComment.orZero())
        }

        writeString(productPhoto)
        writeString(created)
        // Serializable form of the Date, which may be null and is read back with a cast.
        writeSerializable(reviewCreated)

        if (isRecommended == null) {
            writeInt(0)
        } else {
            writeInt(1)
            writeInt(if (isRecommended.orFalse()) 1 else 0)
        }

        writeString(durationOfUse)
        // Non-null, so it is written as a bare 1/0 with no presence flag.
        writeInt(if (isVerifiedReview) 1 else 0)
        writeString(isFirstTimeUse)
        writeString(orderPlace)
        // Written as a Serializable enum; createFromParcel casts it back unchecked.
        writeSerializable(resource)

        // Lists use a flag, then the size, then each element's own parcel form back to back, and
        // the reader loops exactly that many times.
        if (photos == null) {
            writeInt(0)
        } else {
            writeInt(1)
            writeInt(photos!!.size)
            photos?.forEach {
                it.writeToParcel(out, flags)
            }
        }

        if (brandId == null) {
            writeInt(0)
        } else {
            writeInt(1)
            writeInt(brandId.orZero())
        }

        writeString(brandName)
        writeString(shadeName)
        writeString(userFullName)
        writeString(userPhoto)

        // Nested objects are written inline through their own writeToParcel, so the reader must
        // use the matching creator at the same position.
        if (placeToGet == null) {
            writeInt(0)
        } else {
            writeInt(1)
            placeToGet!!.writeToParcel(out, flags)
        }

        if (user == null) {
            writeInt(0)
        } else {
            writeInt(1)
            user!!.writeToParcel(out, flags)
        }

        if (product == null) {
            writeInt(0)
        } else {
            writeInt(1)
            product!!.writeToParcel(out, flags)
        }

        if (category == null) {
            writeInt(0)
        } else {
            writeInt(1)
            writeInt(category!!.size)
            category?.forEach {
                it.writeToParcel(out, flags)
            }
        }

        if (toast == null) {
            writeInt(0)
        } else {
            writeInt(1)
            writeInt(toast!!.size)
            toast?.forEach {
                it.writeToParcel(out, flags)
            }
        }

    }

    /**
     * Reads fields strictly in the order writeToParcel wrote them; one missed or extra read shifts
     * every value after it.
     */
    companion object CREATOR : Parcelable.Creator<Review> {
        override fun createFromParcel(parcel: Parcel): Review {
            val id = parcel.readInt()
            val productId = parcel.readInt()
            val userId = parcel.readInt()
            val text = parcel.readString()

            // The flag is always consumed, even when the value is absent.
            val rating: Double? = if (parcel.readInt() == 0) null else parcel.readDouble()

            val packaging = parcel.readString()

            val totalLike: Int? = if (parcel.readInt() == 0) null else parcel.readInt()

            // Any non-zero stored value counts as true.
            val liked: Boolean? =
                if (parcel.readInt() == 0) null else parcel.readInt() != 0

            val totalComment: Int? = if (parcel.readInt() == 0) null else parcel.readInt()

            val productPhoto = parcel.readString()
            val created = parcel.readString()
            // A null Date written earlier comes back as null through the nullable cast.
            val reviewCreated = parcel.readSerializable() as Date?

            val isRecommended: Boolean? =
                if (parcel.readInt() == 0) null else parcel.readInt() != 0

            val durationOfUse = parcel.readString()
            // No flag precedes this value, mirroring the bare int written for isVerifiedReview.
            val isVerifiedReview = parcel.readInt() != 0
            val isFirstTimeUse = parcel.readString()
            val orderPlace = parcel.readString()
            val resource: Enum<FeedSourceEnum>? = parcel.readSerializable() as Enum<FeedSourceEnum>?

            val photos = if (parcel.readInt() == 0) {
                null
            } else {
                val size = parcel.readInt()
                mutableListOf<ReviewPhoto>().apply {
                    // (0 until size).count() equals size when size is non-negative, and 0
                    // otherwise.
                    repeat((0 until size).count()) {
                        // parcelableCreator looks up the type's Parcelable.Creator, which reads
                        // the element exactly as its writeToParcel wrote it.
                        add(parcelableCreator<ReviewPhoto>().createFromParcel(parcel))
                    }
                }
            }

            val brandId: Int? = if (parcel.readInt() == 0) null else parcel.readInt()

            val brandName = parcel.readString()
            val shadeName = parcel.readString()
            val userFullName = parcel.readString()
            val userPhoto = parcel.readString()
            // Reading the flag first mirrors the writer; only a non-zero flag leads to reading a
            // nested PlaceSource.
            val placeToGet: PlaceSource? =
                if (parcel.readInt() == 0) null else parcelableCreator<PlaceSource>().createFromParcel(parcel)

            val user: User? =
                if (parcel.readInt() == 0) null else parcelableCreator<User>().createFromParcel(parcel)

            val product: Product? =
                if (parcel.readInt() == 0) null else parcelableCreator<Product>().createFromParcel(parcel)

            // Same flag-size-elements layout as photos, read in the same position as it was
            // written.
            val category = if (parcel.readInt() == 0) {
                null
            } else {
                val size = parcel.readInt()
                mutableListOf<Category>().apply {
                    repeat((0 until size).count()) {
                        add(parcelableCreator<Category>().createFromParcel(parcel))
                    }
                }
            }

            val toast = if (parcel.readInt() == 0) {
                null
            } else {
                val size = parcel.readInt()
                mutableListOf<Toast>().apply {
                    repeat((0 until size).count()) {
                        add(parcelableCreator<Toast>().createFromParcel(parcel))
                    }
                }
            }

            // Arguments are passed positionally, so their order must match the constructor
            // parameters.
            return Review(
                id,
                productId,
                userId,
                text,
                rating,
                packaging,
                totalLike,
                liked,
                totalComment,
                productPhoto,
                created,
                reviewCreated,
                isRecommended,
                durationOfUse,
                isVerifiedReview,
                isFirstTimeUse,
                orderPlace,
                resource,
                photos,
                brandId,
                brandName,
                shadeName,
                userFullName,
                userPhoto,
                placeToGet,
                user,
                product,
                category,
                toast
            )
        }

        /**
         * Required by Parcelable.Creator for building typed arrays; every slot starts null.
         */
        override fun newArray(size: Int): Array<Review?> {
            return arrayOfNulls(size)
        }
    }
}
