/*
 * Holds a review detail read from JSON by Gson and turns it into the domain Review through
 * mapToReview. The review text is read from either the "review" or the "text" key. mapToReview
 * builds a product from productVariant and fills in its shade and category from this detail when
 * they are missing. It then joins the order places into one string and copies the rest into
 * Review, passing the nullable ids through orZero.
 */
package com.galtania.data.fdbr.response.review.product

import com.galtania.commons.enums.FeedSourceEnum
import com.galtania.commons.ext.emptyString
import com.galtania.commons.ext.orFalse
import com.galtania.commons.ext.orZero
import com.galtania.data.fdbr.response.category.CategoryV2Response
import com.galtania.data.fdbr.response.variant.VariantResponse
import com.galtania.domain.fdbr.model.image.ReviewPhoto
import com.galtania.domain.fdbr.model.review.PlaceSource
import com.galtania.domain.fdbr.model.review.Review
import com.galtania.domain.fdbr.model.review.Toast
import com.galtania.domain.fdprofile.model.user.User
import com.google.gson.annotations.SerializedName

/**
 * category and resource carry no SerializedName, so Gson looks them up by their field names.
 * totalLike and liked are var, so they can be changed after parsing.
 */
@Deprecated("new review product refer to ReviewProductResponse")
data class ReviewDetailV2Response(
	@field:SerializedName("id")
	val id: Int? = null,
	@field:SerializedName(value = "review", alternate = ["text"])
	val text: String? = null,
	@field:SerializedName("rating")
	val rating: Double? = null,
	@field:SerializedName("total_like")
	var totalLike: Int? = null,
	@field:SerializedName("is_liked")
	var liked: Boolean? = null,
	@field:SerializedName("total_comment")
	val totalComment: Int? = null,
	@field:SerializedName("created_at")
	val createdAt: String? = null,
	@field:SerializedName("is_recommended")
	val isRecommended: Boolean? = null,
	@field:SerializedName("duration_of_use")
	val durationOfUse: String? = null,
	@field:SerializedName("is_firsttime_use")
	val isFirstTimeUse: Boolean? = null,
	var resource: Enum<FeedSourceEnum>? = null,
	@field:SerializedName("images")
	val photos: List<ReviewPhoto>?, //list response
	@field:SerializedName("brand_name")
	val brandName: String? = null,
	@field:SerializedName("shade_item")
	val shadeName: String? = null,
	@field:SerializedName("fullname")
	val userFullName: String? = null,
	@field:SerializedName("usrpic")
	val userPhoto: String? = null,
	@field:SerializedName("place_to_get")
	val placeToGet: PlaceSource? = null,
	@field:SerializedName("user")
	val user: User? = null,
	val category: List<CategoryV2Response>? = null,
	@field:SerializedName("product_variant")
	val productVariant: VariantResponse? = null,
	@field: SerializedName("toast")
	val toast: List<Toast>? = null
) {
	// The product is changed before it is stored, so Review.product carries the filled-in shade
	// and category.
	fun mapToReview(): Review {
		// Null when productVariant is null. productId and brandId then go through orZero, and
		// productPhoto falls back to "".
		val product = productVariant?.mapToProduct()
		// Stays empty when placeToGet is null.
		var orderPlace = emptyString()
		//set shade name dari detail
		if (product?.shadeName == null) {
			// Runs only when the variant gave no shade. A null product skips this through the safe
			// call.
			product?.shadeName = shadeName
		}
		if (product?.category == null) {
			// Only the first category entry goes to the product, and an empty list leaves it null.
			// Review.category below still maps every entry.
			product?.category = category?.firstOrNull()?.mapToCategory()
		}

		placeToGet?.let {
			// Each entry is trimmed and joined with the default ", " separator. For example ["
			// shop ", "online"] gives "shop, online", and a null order gives "".
			orderPlace = it.order?.joinToString(transform = { text -> text.trim() }) ?: ""
		}

		// isFirstTimeUse becomes the string "y" only when orFalse yields true, otherwise "n".
		return Review(
			id = id.orZero(),
			productId = product?.id.orZero(),
			userId = user?.id.orZero(),
			text = text,
			rating = rating,
			totalLike = totalLike,
			liked = liked,
			totalComment = totalComment,
			productPhoto = product?.image ?: "",
			created = createdAt,
			isRecommended = isRecommended,
			durationOfUse = durationOfUse,
			isFirstTimeUse = if (isFirstTimeUse.orFalse()) "y" else "n",
			orderPlace = orderPlace,
			resource = resource,
			toast = toast,
			photos = photos,

			userFullName = userFullName,
			userPhoto = userPhoto,
			shadeName = shadeName,
			brandName = brandName,
			brandId = product?.brandId.orZero(),

			placeToGet = placeToGet,
			user = user,
			product = product,
			category = category?.map { it.mapToCategory() }.orEmpty(),
		)
	}
}
