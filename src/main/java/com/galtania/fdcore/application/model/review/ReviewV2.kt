/*
 * ReviewV2 carries one review's data as a list item and can be passed between Android components
 * through a Parcel. writeToParcel and CREATOR encode and decode it by hand, so the two must handle
 * the same fields in the same order. Nested objects write themselves inline, and each nullable one
 * is preceded by an int flag. Two helpers reformat the stored date strings, and mapForShareReview
 * builds a reduced copy of the review.
 */
package com.galtania.fdcore.application.model.review

import kotlinx.parcelize.parcelableCreator
import android.os.Parcel
import android.os.Parcelable
import com.galtania.commons.enums.ListType
import com.galtania.commons.ext.FULL_DETAIL_DATE_WITH_TIME_ZONE
import com.galtania.commons.ext.MMMMyyyyddFormat
import com.galtania.commons.ext.ddMMMyyyyFormat
import com.galtania.commons.ext.yyyy_MM_ddFormat
import com.galtania.commons.ext.convertDateStringToFormattedDate
import com.galtania.commons.ext.emptyString
import com.galtania.domain.fdprofile.model.user.User
import com.galtania.fdcore.application.model.category.CategoryV2
import com.galtania.fdcore.application.model.rating.Rating
import com.galtania.fdcore.application.model.variant.Variant
import com.galtania.domain.fdbr.model.xp.Reward

/**
 * Because this is a data class, equals and hashCode read the var fields (totalLike, rating,
 * isLiked, isHideRating, isViewMore, durationOfUseLabel, itemType), so changing one after
 * construction changes the result.
 */
data class ReviewV2(
    val id: Int = 0,
    val uuid: String = emptyString(),
    val imagesReview: List<String> = emptyList(),
    var totalLike: Int = 0,
    val professionalName: String = emptyString(),
    val createdAt: String = emptyString(),
    var rating: Rating = Rating(),
    val isRecommended: Boolean = false,
    var isLiked: Boolean = false,
    val isOwner: Boolean = false,
    val lastVisit: String = emptyString(),
    val review: String = emptyString(),
    val treatmentName: String = emptyString(),
    val treatmentCategory: CategoryV2 = CategoryV2(),
    val user: User = User(),
    val priceRange: PriceRange? = null,
    val visitFrequency: VisitFrequency = VisitFrequency(),
    val variant: Variant = Variant(),
    var isHideRating: Boolean = true,
    var isViewMore: Boolean = true,

    val reward: Reward = Reward(),
    val source: String = emptyString(),
    val placesToGet: PlaceToGet? = null,
    val durationOfUseId: Int = 0,
    var durationOfUseLabel: String = emptyString(),
    val productVariantId: Int = 0,
    override var itemType: Int = 35
) : Parcelable, ListType {

    /**
     * Values are written in constructor-argument order, and createFromParcel reads them back by
     * position. A new field must go at the same position in both places, or every value after it
     * is read into the wrong field.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeString(uuid)
        parcel.writeStringList(imagesReview)
        parcel.writeInt(totalLike)
        parcel.writeString(professionalName)
        parcel.writeString(createdAt)
        // Nested objects are written with their own writeToParcel and no class name, so the reader
        // must know the exact type and use that type's parcelableCreator.
        rating.writeToParcel(parcel, flags)
        // Booleans are stored as 1 or 0 and decoded with != 0.
        parcel.writeInt(if (isRecommended) 1 else 0)
        parcel.writeInt(if (isLiked) 1 else 0)
        parcel.writeInt(if (isOwner) 1 else 0)
        parcel.writeString(lastVisit)
        parcel.writeString(review)
        parcel.writeString(treatmentName)
        treatmentCategory.writeToParcel(parcel, flags)
        user.writeToParcel(parcel, flags)
        // A flag marks presence: a present priceRange writes 1 followed by its fields, while null
        // writes only 0. The reader checks this flag before reading any priceRange data.
        priceRange?.let {
            parcel.writeInt(1)
            it.writeToParcel(parcel, flags)
        } ?: kotlin.run {
            parcel.writeInt(0)
        }
        visitFrequency.writeToParcel(parcel, flags)
        variant.writeToParcel(parcel, flags)
        parcel.writeInt(if (isHideRating) 1 else 0)
        parcel.writeInt(if (isViewMore) 1 else 0)
        reward.writeToParcel(parcel, flags)
        parcel.writeString(source)
        // placesToGet uses the same 1/0 presence flag as priceRange.
        placesToGet?.let {
            parcel.writeInt(1)
            it.writeToParcel(parcel, flags)
        } ?: kotlin.run {
            parcel.writeInt(0)
        }
        parcel.writeInt(durationOfUseId)
        parcel.writeString(durationOfUseLabel)
        parcel.writeInt(productVariantId)
        // itemType is written last to match the last constructor argument.
        parcel.writeInt(itemType)
    }

    /**
     * Returning 0 declares no special contents such as file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * createdAt is parsed with the FULL_DETAIL_DATE_WITH_TIME_ZONE pattern and re-rendered with
     * ddMMMyyyyFormat.
     */
    fun getCreatedAtFormatDate(): String {
        return convertDateStringToFormattedDate(createdAt, FULL_DETAIL_DATE_WITH_TIME_ZONE, ddMMMyyyyFormat)
    }

    /**
     * lastVisit is read with yyyy_MM_ddFormat rather than the createdAt pattern, then shown with
     * MMMMyyyyddFormat.
     */
    fun getLastTimeVisitFormatDate(): String {
        return convertDateStringToFormattedDate(lastVisit, yyyy_MM_ddFormat, MMMMyyyyddFormat)
    }

    /**
     * Only id, uuid, createdAt, rating, isRecommended, review, treatmentName and
     * durationOfUseLabel are copied. Every other field returns to its default, for example
     * totalLike 0, no images and itemType 35. A non-null mVariant or mUser replaces this review's
     * own value, and the copy holds the same rating object.
     */
    fun mapForShareReview(mVariant: Variant? = null, mUser: User? = null): ReviewV2 {
        return ReviewV2(
                id = id,
                uuid = uuid,
                createdAt = createdAt,
                rating = rating,
                isRecommended = isRecommended,
                review = review,
                treatmentName = treatmentName,
                user = mUser ?: user,
                variant = mVariant ?: variant,
                durationOfUseLabel = durationOfUseLabel
        )
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ReviewV2> = object : Parcelable.Creator<ReviewV2> {
            // Each readString()!! throws if the parcel holds a null string at that position.
            override fun createFromParcel(parcel: Parcel): ReviewV2 {
                return ReviewV2(
                    parcel.readInt(),
                    parcel.readString()!!,
                    parcel.createStringArrayList()!!,
                    parcel.readInt(),
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcelableCreator<Rating>().createFromParcel(parcel),
                    parcel.readInt() != 0,
                    parcel.readInt() != 0,
                    parcel.readInt() != 0,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcelableCreator<CategoryV2>().createFromParcel(parcel),
                    parcelableCreator<User>().createFromParcel(parcel),
                    if (parcel.readInt() != 0) parcelableCreator<PriceRange>().createFromParcel(parcel) else null,
                    parcelableCreator<VisitFrequency>().createFromParcel(parcel),
                    parcelableCreator<Variant>().createFromParcel(parcel),
                    parcel.readInt() != 0,
                    parcel.readInt() != 0,
                    parcelableCreator<Reward>().createFromParcel(parcel),
                    parcel.readString()!!,
                    if (parcel.readInt() != 0) parcelableCreator<PlaceToGet>().createFromParcel(parcel) else null,
                    parcel.readInt(),
                    parcel.readString()!!,
                    parcel.readInt(),
                    parcel.readInt()
                )
            }

            // Returns an array of the requested size with every slot null.
            override fun newArray(size: Int): Array<ReviewV2?> {
                return arrayOfNulls(size)
            }
        }
    }
}
