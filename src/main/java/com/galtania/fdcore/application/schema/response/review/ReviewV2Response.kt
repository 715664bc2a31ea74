/*
 * Turns a Gson-parsed review payload into the ReviewV2 domain model and replaces each missing
 * value with a fallback, so callers get filled fields everywhere except the price range. Nested
 * parts such as category, rating, variant, visit frequency and reward are converted by their own
 * response types before being placed into ReviewV2.
 */
package com.galtania.fdcore.application.schema.response.review

import com.galtania.commons.ext.orFalse
import com.galtania.commons.ext.orZero
import com.galtania.domain.fdprofile.model.user.User
import com.galtania.fdcore.application.model.category.CategoryV2
import com.galtania.fdcore.application.model.rating.Rating
import com.galtania.fdcore.application.model.review.ReviewV2
import com.galtania.fdcore.application.model.review.VisitFrequency
import com.galtania.fdcore.application.model.variant.Variant
import com.galtania.domain.fdbr.model.xp.Reward
import com.galtania.fdcore.application.schema.response.category.CategoryV2Response
import com.galtania.fdcore.application.schema.response.rating.RatingResponse
import com.galtania.fdcore.application.schema.response.variant.VariantResponse
import com.galtania.fdcore.application.schema.response.xp.RewardResponse
import com.google.gson.annotations.SerializedName

/**
 * JSON keys bind through field-level SerializedName, so the "xp" key fills reward. Because
 * priceRange has no default, Kotlin generates no no-arg constructor, and Gson then creates the
 * object without running these defaults, so absent keys stay null.
 */
data class ReviewV2Response(
	@field:SerializedName("id") val id: Int? = null,
	@field:SerializedName("visit_frequency") val visitFrequency: VisitFrequencyResponse? = null,
	@field:SerializedName("images") val images: List<String>? = null,
	@field:SerializedName("total_like") val totalLike: Int? = null,
	@field:SerializedName("professional_name") val professionalName: String? = null,
	@field:SerializedName("created_at") val createdAt: String? = null,
	@field:SerializedName("deleted_at") val deletedAt: String? = null,
	@field:SerializedName("updated_at") val updatedAt: String? = null,
	@field:SerializedName("is_recommended") val isRecommended: Boolean? = null,
	@field:SerializedName("last_visit") val lastVisit: String? = null,
	@field:SerializedName("price_range") val priceRange: PriceRangeResponse?,
	@field:SerializedName("review") val review: String? = null,
	@field:SerializedName("treatment_name") val treatmentName: String? = null,
	@field:SerializedName("treatment_category") val treatmentCategory: CategoryV2Response? = null,
	@field:SerializedName("user") val user: User? = null,
	@field:SerializedName("is_liked") val isLiked: Boolean? = null,
	@field:SerializedName("uuid") val uuid: String? = null,
	@field:SerializedName("rating") val rating: RatingResponse? = null,
	@field:SerializedName("is_owner") val isOwner: Boolean? = null,
	@field:SerializedName("service_variant") val serviceVariant: VariantResponse? = null,
	@field:SerializedName("xp") val reward: RewardResponse? = null
) {
	// Arguments are positional in ReviewV2's parameter order, so reordering them here would
	// silently swap same-typed values such as createdAt and lastVisit or isLiked and isOwner.
	// Absent nested responses fall back to default instances, and the user falls back to User(0).
	// A null rating still yields a Rating whose five scores each go through orZero. The price
	// range is the only value left without a fallback.
	fun mapToReview(): ReviewV2 = ReviewV2(
		id.orZero(),
		uuid.orEmpty(),
		images.orEmpty(),
		totalLike.orZero(),
		professionalName.orEmpty(),
		createdAt.orEmpty(),
		Rating(
			rating?.ratingOverall.orZero(),
			rating?.ratingCleanliness.orZero(),
			rating?.ratingQuality.orZero(),
			rating?.ratingHospitality.orZero(),
			rating?.ratingFacility.orZero()
		),
		isRecommended.orFalse(),
		isLiked.orFalse(),
		isOwner.orFalse(),
		lastVisit.orEmpty(),
		review.orEmpty(),
		treatmentName.orEmpty(),
		treatmentCategory?.mapToTreatmentCategory() ?: CategoryV2(),
		user ?: User(0),
		priceRange?.mapToPriceRange(),
		visitFrequency?.mapToVisitFrequency() ?: VisitFrequency(),
		serviceVariant?.mapToVariant() ?: Variant(),
		reward = reward?.mapToReward() ?: Reward()
	)
}
