/*
 * Converts a deserialized review detail payload into the Review model by merging product-variant
 * data with review-level fields. mapToReview builds a Product from the variant, fills in missing
 * product fields from the review, flattens the purchase places into one string and builds the
 * Review. The two extension functions apply that mapping to single and list payload wrappers and
 * carry meta across.
 */
package com.galtania.fdcore.application.schema.response.review

import com.galtania.commons.enums.FeedSourceEnum
import com.galtania.commons.ext.emptyString
import com.galtania.commons.ext.orFalse
import com.galtania.commons.ext.orZero
import com.galtania.commons.network.base.response.PayloadResponse
import com.galtania.fdcore.application.entity.Product
import com.galtania.domain.fdprofile.model.user.User
import com.galtania.fdcore.application.model.PlaceSource
import com.galtania.fdcore.application.model.Review
import com.galtania.domain.fdbr.model.image.ReviewPhoto
import com.galtania.fdcore.application.model.Toast
import com.galtania.fdcore.application.schema.response.category.CategoryV2Response
import com.galtania.fdcore.application.schema.response.variant.VariantResponse
import com.google.gson.annotations.SerializedName

@Deprecated("new review product refer to ReviewProductResponse")
data class ReviewDetailV2Response(
    @SerializedName("id") val id: Int?,
    @SerializedName("review", alternate = ["text"]) val text: String?,
    @SerializedName("rating") val rating: Double?,
    @SerializedName("total_like") var totalLike: Int?,
    @SerializedName("is_liked") var liked: Boolean?,
    @SerializedName("total_comment") val totalComment: Int?,
    @SerializedName("created_at") val createdAt: String?,
    @SerializedName("is_recommended") val isRecommended: Boolean?,
    @SerializedName("duration_of_use") val durationOfUse: String?,
    @SerializedName("is_firsttime_use") val isFirstTimeUse: Boolean?,
    var resource: Enum<FeedSourceEnum>?,
    @SerializedName("images") val photos: List<ReviewPhoto>?,
    @SerializedName("brand_name") val brandName: String?,
    @SerializedName("shade_item") val shadeName: String?,
    @SerializedName("fullname") val userFullName: String?,
    @SerializedName("usrpic") val userPhoto: String?,
    @SerializedName("place_to_get") val placeToGet: PlaceSource?,
    @SerializedName("user") val user: User?,
    val category: List<CategoryV2Response>?,
    @SerializedName("product_variant") val productVariant: VariantResponse?,
    @SerializedName("toast") val toast: List<Toast>?,
) {
    fun mapToReview(): Review {
        // With no productVariant the product is null, so productId, brandId and productPhoto all
        // fall back through orZero and orEmpty.
        val product: Product? = productVariant?.mapToProduct()
        var places = emptyString()
        // Fill in shade and category from the review when the product has none
        if (product?.shadeName == null) product?.shadeName = shadeName
        // Only the first category goes onto the product; the full list is still mapped onto the
        // Review below.
        if (product?.category == null) product?.category = category?.firstOrNull()?.mapToCategory()
        // Trims each entry and joins with the default ", " separator, so order [" Shop ",
        // "Online"] becomes "Shop, Online". A null placeToGet leaves places at emptyString(), and
        // a null order gives an empty string.
        placeToGet?.let { source ->
            places = source.order?.joinToString { place -> place.trim() }.orEmpty()
        }
        // The Review stores isFirstTimeUse as the flag "y" or "n", with null treated as false and
        // so "n". Its shadeName is the review's own value, not the one held by the product.
        return Review(
            id = id.orZero(),
            productId = product?.id.orZero(),
            userId = user?.id.orZero(),
            text = text,
            rating = rating,
            totalLike = totalLike,
            liked = liked,
            totalComment = totalComment,
            productPhoto = product?.image.orEmpty(),
            created = createdAt,
            isRecommended = isRecommended,
            durationOfUse = durationOfUse,
            isFirstTimeUse = isFirstTimeUse.orFalse().let { if (it) "y" else "n" },
            orderPlace = places,
            resource = resource,
            photos = photos?.toMutableList(),
            brandId = product?.brandId.orZero(),
            brandName = brandName,
            shadeName = shadeName,
            userFullName = userFullName,
            userPhoto = userPhoto,
            placeToGet = placeToGet,
            user = user,
            product = product,
            category = category?.map { it.mapToCategory() }.orEmpty().toMutableList(),
            toast = toast?.toMutableList()
        )
    }
}

/**
 * A null data stays null, and no pagination is passed for a single item.
 */
fun PayloadResponse<ReviewDetailV2Response>.mapToPayloadReview(): PayloadResponse<Review> {
    return PayloadResponse(
        data = this.data?.mapToReview(),
        meta = this.meta,
    )
}

/**
 * The list version also carries pagination and maps each element with mapToReview.
 */
fun PayloadResponse<List<ReviewDetailV2Response>>.mapToPayloadListReview(): PayloadResponse<List<Review>> {
    return PayloadResponse(
        data = this.data?.map { it.mapToReview() },
        meta = this.meta,
        pagination = this.pagination
    )
}
