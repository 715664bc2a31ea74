/*
 * Holds one review as a parcelable list item, with an item type of 35 by default, plus helpers
 * that format its two date strings and map it to other shapes. mapForShareReview builds a trimmed
 * copy for sharing, and mapToReview converts it into a Review, using mapToReviewPhoto for each
 * image URL.
 */
package com.galtania.domain.fdbr.model.review

import android.os.Parcelable
import com.galtania.commons.enums.ListType
import com.galtania.commons.ext.FULL_DETAIL_DATE_WITH_TIME_ZONE
import com.galtania.commons.ext.MMMMyyyyddFormat
import com.galtania.commons.ext.convertDateStringToFormattedDate
import com.galtania.commons.ext.ddMMMyyyyFormat
import com.galtania.commons.ext.emptyString
import com.galtania.commons.ext.yyyy_MM_ddFormat
import com.galtania.domain.fdbr.model.category.CategoryV2
import com.galtania.domain.fdbr.model.image.ReviewPhoto
import com.galtania.domain.fdbr.model.rating.Rating
import com.galtania.domain.fdbr.model.variant.Variant
import com.galtania.domain.fdbr.model.xp.Reward
import com.galtania.domain.fdprofile.model.user.User
import kotlinx.parcelize.Parcelize

/**
 * Every field has a default, so an empty review can be built. The fields declared var (likes,
 * liked state, rating, variant, duration label, hide-rating and view-more flags, item type) can
 * change in place after construction.
 */
@Parcelize
data class ReviewV2(
    val id: Int = 0,
    val uuid: String = emptyString(),
    val imagesReview: List<String> = emptyList(),
    var totalLike: Int = 0,
    val professionalName: String = emptyString(),
    val createdAt: String = emptyString(),
    var rating: Rating = Rating(),
    val isRecommended: Boolean? = null,
    var isLiked: Boolean = false,
    val isOwner: Boolean = false,
    val lastVisit: String = emptyString(),
    val review: String = emptyString(),
    val treatmentName: String = emptyString(),
    val treatmentCategory: CategoryV2 = CategoryV2(),
    val user: User = User(),
    val priceRange: PriceRange? = null,
    val visitFrequency: VisitFrequency = VisitFrequency(),
    var variant: Variant = Variant(),
    val reward: Reward = Reward(),
    val source: String = emptyString(),
    val placesToGet: PlaceToGet? = null,
    val durationOfUseId: Int = 0,
    var durationOfUseLabel: String = emptyString(),
    val durationOfUse: DurationOfUse = DurationOfUse(),
    val productVariantId: Int = 0,
    var isHideRating: Boolean = true,
    var isViewMore: Boolean = true,
    override var itemType: Int = 35
) : Parcelable, ListType {

    /**
     * createdAt is read with the full-detail time-zone pattern and written out in the
     * ddMMMyyyyFormat pattern.
     */
    fun getCreatedAtFormatDate(): String {
        return convertDateStringToFormattedDate(
            createdAt,
            inputFormat = FULL_DETAIL_DATE_WITH_TIME_ZONE,
            outputFormat = ddMMMyyyyFormat
        )
    }

    /**
     * lastVisit is read with a different input pattern from createdAt, yyyy_MM_ddFormat, so the
     * two date helpers cannot be swapped.
     */
    fun getLastTimeVisitFormatDate(): String {
        return convertDateStringToFormattedDate(
            lastVisit,
            inputFormat = yyyy_MM_ddFormat,
            outputFormat = MMMMyyyyddFormat
        )
    }

    /**
     * Only the fields named here are copied, and the rest fall back to their defaults: totalLike
     * is 0, isLiked is false, imagesReview is empty and itemType is 35. A non-null variant or user
     * argument replaces this review's own, and null keeps it. durationOfUseLabel comes from
     * durationOfUse.label, not from the current durationOfUseLabel field.
     */
    fun mapForShareReview(variant: Variant? = null, user: User? = null) = ReviewV2(
        id = this.id,
        uuid = this.uuid,
        createdAt = this.createdAt,
        rating = this.rating,
        isRecommended = this.isRecommended,
        review = this.review,
        variant = variant ?: this.variant,
        treatmentName = this.treatmentName,
        user = user ?: this.user,
        durationOfUseLabel = this.durationOfUse.label
    )

    /**
     * placesToGet becomes one string in orderPlace: each order entry is trimmed and joined with
     * ", ", so [" Mall ", "Online"] gives "Mall, Online". It stays null when placesToGet or its
     * order is null. placeToGet gets its own mutable copy of the same order.
     */
    fun mapToReview() = Review(
        id = this.id,
        productId = this.variant.id,
        userId = this.user.id,
        text = this.review,
        rating = this.rating.ratingOverall,
        totalLike = this.totalLike,
        liked = this.isLiked,
        created = this.createdAt,
        isRecommended = this.isRecommended,
        durationOfUse = this.durationOfUse.label,
        orderPlace = this.placesToGet?.order?.joinToString { it.trim() },
        photos = this.imagesReview.map { mapToReviewPhoto(reviewPhotoUrl = it) },
        placeToGet = PlaceSource(order = this.placesToGet?.order?.toMutableList()),
        user = this.user,
        product = this.variant.mapToProduct()
    )

    /**
     * Wraps a single URL, and mapToReview calls it for each imagesReview entry, so the photos keep
     * the same order as the images.
     */
    private fun mapToReviewPhoto(reviewPhotoUrl: String): ReviewPhoto {
        return ReviewPhoto(reviewPhotoUrl)
    }
}
