/*
 * Holds one treatment review as parsed by Gson and converts it into the domain ReviewV2 through
 * mapToReview. Every field is nullable. The mapper fills each gap with orEmpty, orZero, orFalse or
 * a default domain object, except priceRange, which stays nullable in the result.
 */
package com.galtania.data.fdbr.response.review.treatment

import com.galtania.commons.ext.orFalse
import com.galtania.commons.ext.orZero
import com.galtania.data.fdbr.response.category.CategoryV2Response
import com.galtania.data.fdbr.response.rating.RatingResponse
import com.galtania.data.fdbr.response.variant.VariantResponse
import com.galtania.domain.fdbr.model.category.CategoryV2
import com.galtania.domain.fdbr.model.rating.Rating
import com.galtania.domain.fdbr.model.review.ReviewV2
import com.galtania.domain.fdbr.model.review.VisitFrequency
import com.galtania.domain.fdbr.model.variant.Variant
import com.galtania.domain.fdprofile.model.user.User
import com.google.gson.annotations.SerializedName

/**
 * priceRange is the only constructor parameter without a default, so any direct construction in
 * code must pass it, even if only as null.
 */
data class ReviewTreatmentResponse(
	@SerializedName("id") val id: Int? = null,
	@SerializedName("visit_frequency") val visitFrequency: VisitFrequencyResponse? = null,
	@SerializedName("images") val images: List<String>? = null,
	@SerializedName("total_like") val totalLike: Int? = null,
	@SerializedName("professional_name") val professionalName: String? = null,
	@SerializedName("created_at") val createdAt: String? = null,
	@SerializedName("deleted_at") val deletedAt: String? = null,
	@SerializedName("updated_at") val updatedAt: String? = null,
	@SerializedName("is_recommended") val isRecommended: Boolean? = null,
	@SerializedName("last_visit") val lastVisit: String? = null,
	@SerializedName("price_range") val priceRange: PriceRangeResponse?,
	@SerializedName("review") val review: String? = null,
	@SerializedName("treatment_name") val treatmentName: String? = null,
	@SerializedName("treatment_category") val treatmentCategory: CategoryV2Response? = null,
	@SerializedName("user") val user: User? = null,
	@SerializedName("is_liked") val isLiked: Boolean? = null,
	@SerializedName("uuid") val uuid: String? = null,
	@SerializedName("rating") val rating: RatingResponse? = null,
	@SerializedName("is_owner") val isOwner: Boolean? = null,
	@SerializedName("service_variant") val serviceVariant: VariantResponse? = null,
) {
	/**
	 * Nested responses go through their own mappers and fall back to no-arg domain objects. user
	 * falls back to User(0). Missing strings and lists become empty. serviceVariant lands in the
	 * variant field. For example, JSON holding only uuid "a" maps to uuid "a" with default rating,
	 * category, frequency and variant, and a null priceRange.
	 */
	fun mapToReview() = ReviewV2(
		id = id.orZero(),
		uuid = uuid.orEmpty(),
		imagesReview = images.orEmpty(),
		totalLike = totalLike.orZero(),
		professionalName = professionalName.orEmpty(),
		createdAt = createdAt.orEmpty(),
		rating = rating?.mapToRating() ?: Rating(),
		isRecommended = isRecommended.orFalse(),
		isLiked = isLiked.orFalse(),
		isOwner = isOwner.orFalse(),
		lastVisit = lastVisit.orEmpty(),
		review = review.orEmpty(),
		treatmentName = treatmentName.orEmpty(),
		treatmentCategory = treatmentCategory?.mapToTreatmentCategory() ?: CategoryV2(),
		user = user ?: User(0),
		priceRange = priceRange?.mapToPriceRange(),
		visitFrequency = visitFrequency?.mapToVisitFrequency() ?: VisitFrequency(),
		variant = serviceVariant?.mapToVariant() ?: Variant(),
	)
}
