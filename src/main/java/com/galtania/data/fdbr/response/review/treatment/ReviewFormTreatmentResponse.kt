/*
 * Carries a treatment review form as Gson decodes it, with every field nullable and defaulting to
 * null, so a JSON key that is absent leaves a null. mapToReview flattens this into a domain
 * ReviewV2 and wraps the four integer ratings into one Rating. Visit frequency and price range
 * arrive only as ids, so they are built as VisitFrequency and PriceRange objects that hold just
 * that id. The nested xp object is decoded as a RewardResponse and converted through its own
 * mapToReward.
 */
package com.galtania.data.fdbr.response.review.treatment

import com.galtania.commons.ext.orFalse
import com.galtania.commons.ext.orZero
import com.galtania.data.fdbr.response.xp.RewardResponse
import com.galtania.domain.fdbr.model.rating.Rating
import com.galtania.domain.fdbr.model.review.PriceRange
import com.galtania.domain.fdbr.model.review.ReviewV2
import com.galtania.domain.fdbr.model.review.VisitFrequency
import com.galtania.domain.fdbr.model.xp.Reward
import com.google.gson.annotations.SerializedName

/**
 * Each SerializedName binds a camelCase property to its snake_case JSON key. A property can be
 * renamed without changing what is read, but editing an annotation string changes the key it
 * reads.
 */
data class ReviewFormTreatmentResponse(@SerializedName("created_at")
                                       val createdAt: String? = null,
                                       @SerializedName("images")
                                       val images: List<String>? = null,
                                       @SerializedName("is_recommended")
                                       val isRecommended: Boolean? = null,
                                       @SerializedName("last_visit")
                                       val lastVisit: String? = null,
                                       @SerializedName("price_range_id")
                                       val priceRangeId: Int? = null,
                                       @SerializedName("professional_name")
                                       val professionalName: String? = null,
                                       @SerializedName("rating_cleanliness")
                                       val ratingCleanliness: Int? = null,
                                       @SerializedName("rating_facility")
                                       val ratingFacility: Int? = null,
                                       @SerializedName("rating_hospitality")
                                       val ratingHospitality: Int? = null,
                                       @SerializedName("rating_quality")
                                       val ratingQuality: Int? = null,
                                       @SerializedName("review")
                                       val review: String? = null,
                                       @SerializedName("service_variant_id")
                                       val serviceVariantId: Int? = null,
                                       @SerializedName("treatment_category_slug")
                                       val treatmentCategorySlug: String? = null,
                                       @SerializedName("treatment_name")
                                       val treatmentName: String? = null,
                                       @SerializedName("uuid")
                                       val uuid: String? = null,
                                       @SerializedName("visit_frequency_id")
                                       val visitFrequencyId: Int? = null,
                                       @SerializedName("xp")
                                       val reward: RewardResponse? = null) {

    fun mapToReview(): ReviewV2 {
        // When the xp object is absent, reward is null and the elvis operator substitutes a
        // default-constructed Reward instead of passing null. PriceRange is built from
        // priceRangeId alone, so its label and prices are whatever PriceRange defaults to.
        return ReviewV2(
            uuid = uuid.orEmpty(),
            imagesReview = images.orEmpty(),
            rating = Rating(ratingCleanliness = ratingCleanliness.orZero().toDouble(),
                ratingFacility = ratingFacility.orZero().toDouble(),
                ratingHospitality = ratingHospitality.orZero().toDouble(),
                ratingQuality = ratingQuality.orZero().toDouble()),
            professionalName = professionalName.orEmpty(),
            isRecommended = isRecommended.orFalse(),
            lastVisit = lastVisit.orEmpty(),
            review = review.orEmpty(),
            treatmentName = treatmentName.orEmpty(),
            visitFrequency = VisitFrequency(id = visitFrequencyId.orZero()),
            priceRange = PriceRange(id = priceRangeId.orZero()),
            reward = reward?.mapToReward() ?: Reward()
        )
    }
}
