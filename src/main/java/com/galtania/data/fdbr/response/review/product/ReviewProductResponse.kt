/*
 * Holds one product review as read from JSON by Gson and turns it into the domain ReviewV2 model.
 * Each property is nullable and defaults to null, so a key missing from the payload stays null
 * instead of failing the parse. mapToReview then resolves those nulls field by field. It hands the
 * nested duration, place, variant and rating objects to their own mappers, and keeps user as the
 * User domain type it already is.
 */
package com.galtania.data.fdbr.response.review.product

import com.galtania.commons.ext.orFalse
import com.galtania.commons.ext.orZero
import com.galtania.data.fdbr.response.rating.RatingResponse
import com.galtania.data.fdbr.response.variant.VariantResponse
import com.galtania.domain.fdbr.model.rating.Rating
import com.galtania.domain.fdbr.model.review.DurationOfUse
import com.galtania.domain.fdbr.model.review.PlaceToGet
import com.galtania.domain.fdbr.model.review.ReviewV2
import com.galtania.domain.fdbr.model.variant.Variant
import com.galtania.domain.fdprofile.model.user.User
import com.google.gson.annotations.SerializedName

/**
 * The SerializedName keys are the snake_case JSON names, and a few properties are renamed on the
 * way to ReviewV2: is_owned ends as isOwner, images as imagesReview, and product_variant, held
 * here as variant, as the mapped Variant. Because every constructor parameter has a default,
 * ReviewProductResponse() with no arguments is a valid, fully empty instance that mapToReview
 * still maps.
 */
data class ReviewProductResponse(

    @SerializedName("created_at")
    val createdAt: String? = null,

    @SerializedName("duration_of_use")
    val durationOfUse: DurationOfUseResponse? = null,

    @SerializedName("id")
    val id: Int? = null,

    @SerializedName("images")
    val images: List<String>? = null,

    @SerializedName("is_liked")
    val isLiked: Boolean? = null,

    @SerializedName("is_owned")
    val isOwned: Boolean? = null,

    @SerializedName("is_recommended")
    val isRecommended: Boolean? = null,

    @SerializedName("place_to_get")
    val placeToGet: PlaceToGetResponse? = null,

    @SerializedName("product_variant")
    val variant: VariantResponse? = null,

    @SerializedName("rating")
    val rating: RatingResponse? = null,

    @SerializedName("review")
    val review: String? = null,

    @SerializedName("total_like")
    val totalLike: Int? = null,

    @SerializedName("total_report")
    val totalReport: Int? = null,

    @SerializedName("updated_at")
    val updatedAt: String? = null,

    @SerializedName("user")
    val user: User? = null,

    @SerializedName("uuid")
    val uuid: String? = null
) {
    /**
     * Nulls become an empty string, zero, false, an empty list or a default domain object, and a
     * missing user becomes User(0). placesToGet and isRecommended stay null, so an absent value can
     * still be told apart. itemType is always 42.
     */
    fun mapToReview() = ReviewV2(
        createdAt = createdAt.orEmpty(),
        durationOfUse = durationOfUse?.mapToDurationOfUse() ?: DurationOfUse(),
        id = id.orZero(),
        imagesReview = images ?: emptyList(),
        isLiked = isLiked.orFalse(),
        isOwner = isOwned.orFalse(),
        placesToGet = placeToGet?.mapToPlaceToGet(),
        variant = variant?.mapToVariant() ?: Variant(),
        rating = rating?.mapToRating() ?: Rating(),
        review = review.orEmpty(),
        totalLike = totalLike.orZero(),
        user = user ?: User(0),
        uuid = uuid.orEmpty(),
        isRecommended = isRecommended,
        itemType = 42
    )
}
