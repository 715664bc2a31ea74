/*
 * Carries a product review as received over the network, with every field nullable, and converts
 * it into the ReviewV2 model. mapToReview swaps each missing value for a default and hands the
 * nested place-to-get and reward objects to their own mappers.
 */
package com.galtania.fdcore.application.schema.response.review

import com.galtania.commons.ext.orFalse
import com.galtania.commons.ext.orZero
import com.galtania.fdcore.application.model.rating.Rating
import com.galtania.fdcore.application.model.review.PlaceToGet
import com.galtania.fdcore.application.model.review.ReviewV2
import com.galtania.domain.fdbr.model.xp.Reward
import com.galtania.fdcore.application.schema.response.xp.RewardResponse
import com.google.gson.annotations.SerializedName

/**
 * The xp key is read into reward, and createdAt is kept as a raw string rather than parsed as a
 * date.
 */
data class ReviewProductResponse(
    @SerializedName("id")
    val id: Int? = null,
    @SerializedName("duration_of_use_id")
    val durationOfUseId: Int? = null,
    @SerializedName("images")
    val images: List<String>? = null,
    @SerializedName("is_recommended")
    val isRecommended: Boolean? = null,
    @SerializedName("product_variant_id")
    val productVariantId: Int? = null,
    @SerializedName("place_to_get")
    val placeToGet: PlaceToGetResponse? = null,
    @SerializedName("rating")
    val rating: Double? = null,
    @SerializedName("review")
    val review: String? = null,
    @SerializedName("source")
    val source: String? = null,
    @SerializedName("xp")
    val reward: RewardResponse? = null,
    @SerializedName("created_at")
    val createdAt: String? = null,
) {
    /**
     * Every value reaches ReviewV2 non-null: numbers fall back through orZero, flags through
     * orFalse, and strings and images through orEmpty. Missing nested objects become a default
     * PlaceToGet and a default Reward.
     */
    fun mapToReview(): ReviewV2 {
        // Rating is built even when the rating is absent, so a null rating becomes a Rating made
        // from orZero's fallback.
        return ReviewV2(
            id = id.orZero(),
            durationOfUseId = durationOfUseId.orZero(),
            imagesReview = images.orEmpty(),
            isRecommended = isRecommended.orFalse(),
            productVariantId = productVariantId.orZero(),
            placesToGet = placeToGet?.mapToPlaceToGet() ?: PlaceToGet(),
            rating = Rating(rating.orZero()),
            source = source.orEmpty(),
            reward = reward?.mapToReward() ?: Reward(),
            review = review.orEmpty(),
            createdAt = createdAt.orEmpty()
        )
    }
}
