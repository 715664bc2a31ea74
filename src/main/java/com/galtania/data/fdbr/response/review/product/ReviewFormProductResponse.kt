/*
 * Holds a product review as read from JSON through Gson field names and turns it into the domain
 * ReviewV2. The nested place_to_get and xp objects reach the domain through their own mappers. The
 * single numeric rating becomes only the overall score of a Rating, so a new rating field would
 * have to be added on that line.
 */
package com.galtania.data.fdbr.response.review.product

import com.galtania.commons.ext.orFalse
import com.galtania.commons.ext.orZero
import com.galtania.data.fdbr.response.xp.RewardResponse
import com.galtania.domain.fdbr.model.rating.Rating
import com.galtania.domain.fdbr.model.review.PlaceToGet
import com.galtania.domain.fdbr.model.review.ReviewV2
import com.galtania.domain.fdbr.model.xp.Reward
import com.google.gson.annotations.SerializedName

/**
 * Every property is nullable and defaults to null, so the class can be built with any keys left
 * out. The JSON key xp is read into reward, and created_at is passed on as the raw string without
 * parsing.
 */
data class ReviewFormProductResponse(
    @SerializedName("id") val id: Int? = null,
    @SerializedName("duration_of_use_id") val durationOfUseId: Int? = null,
    @SerializedName("images") val images: List<String>? = null,
    @SerializedName("is_recommended") val isRecommended: Boolean? = null,
    @SerializedName("product_variant_id") val productVariantId: Int? = null,
    @SerializedName("place_to_get") val placeToGet: PlaceToGetResponse? = null,
    @SerializedName("rating") val rating: Double? = null,
    @SerializedName("review") val review: String? = null,
    @SerializedName("source") val source: String? = null,
    @SerializedName("xp") val reward: RewardResponse? = null,
    @SerializedName("created_at") val createdAt: String? = null,
) {
    /**
     * Turns every missing field into a fixed default so ReviewV2 never holds null: empty strings
     * and lists, and a default-built PlaceToGet and Reward when place_to_get or xp is absent.
     */
    fun mapToReview() = ReviewV2(
        id = id.orZero(),
        imagesReview = images ?: emptyList(),
        isRecommended = isRecommended.orFalse(),
        productVariantId = productVariantId.orZero(),
        placesToGet = placeToGet?.mapToPlaceToGet() ?: PlaceToGet(),
        rating = Rating(ratingOverall = rating.orZero()),
        source = source ?: "",
        reward = reward?.mapToReward() ?: Reward(),
        review = review ?: "",
        createdAt = createdAt ?: "",
        durationOfUseId = durationOfUseId.orZero(),
    )
}
