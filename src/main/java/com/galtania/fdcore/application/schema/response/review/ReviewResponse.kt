/*
 * Holds a review payload that Gson fills from JSON, where most fields accept either a prefixed key
 * or a plain alternate key, and turns it into a domain Review. mapToReview first fills gaps in the
 * nested product and user from the flat fields, then copies every field into the Review. The
 * backfill changes this object's product, user and orderPlace in place, so their state after the
 * call differs from what was parsed.
 */
package com.galtania.fdcore.application.schema.response.review

import com.galtania.commons.enums.FeedSourceEnum
import com.galtania.domain.fdbr.model.brand.Brand
import com.galtania.fdcore.application.entity.Category
import com.galtania.fdcore.application.entity.Product
import com.galtania.domain.fdprofile.model.user.User
import com.galtania.fdcore.application.model.PlaceSource
import com.galtania.fdcore.application.model.Review
import com.galtania.domain.fdbr.model.image.ReviewPhoto
import com.galtania.fdcore.application.model.Toast
import com.google.gson.annotations.SerializedName
import java.util.Date

/**
 * Fields without a SerializedName, such as orderPlace, resource, user, product and category, are
 * read by Gson under their own field names.
 */
@Deprecated("new review product refer to ReviewProductResponse")
data class ReviewResponse(
    @SerializedName(
        value = "rvwr_id",
        alternate = ["id"]
    )
    var id: Int = 0,
    @SerializedName(
        value = "rvwr_review_id",
        alternate = ["review_id"]
    )
    var productId: Int = 0,
    @SerializedName(
        value = "rvwr_user_id",
        alternate = ["user_id"]
    )
    var userId: Int = 0,
    @SerializedName(
        value = "rvwr_review_txt",
        alternate = ["text"]
    )
    var text: String? = null,
    @SerializedName(
        value = "rvwr_review_rating",
        alternate = ["rating"]
    )
    var rating: Double? = null,
    @SerializedName(
        value = "rvwr_review_package",
        alternate = ["package"]
    )
    var packaging: String? = null,
    @SerializedName(
        value = "rvwr_like",
        alternate = ["total_likes"]
    )
    var totalLike: Int? = null,
    @SerializedName(
        value = "rvwr_is_liked",
        alternate = ["is_liked"]
    )
    var liked: Boolean? = null,
    @SerializedName(alternate = ["total_comments"], value = "rvwr_numusers_comment")
    var totalComment: Int? = null,
    @SerializedName(alternate = ["prod_image"], value = "prod_pic")
    var productPhoto: String? = null,

    @SerializedName("created_at")
    var created: String? = null,
    @SerializedName(value = "rvwr_post_date")
    var reviewCreated: Date? = null,
    @SerializedName(value = "rvwr_is_recommended")
    var isRecommendedString: String? = null,
    @SerializedName(value = "is_recommended")
    var isRecommended: Boolean? = null,
    @SerializedName(value = "rvwr_duration_of_use")
    var durationOfUse: String? = null,
    @SerializedName(value = "is_verified_review")
    var isVerifiedReview: Boolean = false,
    @SerializedName(value = "rvwr_is_firsttime_use")
    var isFirstTimeUse: String? = null,
    var orderPlace: String? = null,
    var resource: Enum<FeedSourceEnum>? = null,
    @SerializedName("photos")
    var photos: List<ReviewPhoto>? = null,
    @SerializedName("brand_id")
    var brandId: Int? = null,
    @SerializedName("brand_name")
    var brandName: String? = null,
    @SerializedName("shade_item")
    var shadeName: String? = null,
    @SerializedName("fullname")
    var userFullName: String? = null,
    @SerializedName("usrpic")
    var userPhoto: String? = null,
    @SerializedName(value = "rvwr_place_to_get")
    var placeToGet: PlaceSource? = null,
    var user: User? = null,
    var product: Product? = null,
    var category: List<Category>? = null,
    @SerializedName("toast")
    var toast: List<Toast>? = null
) {
    // The nested product and user are changed in place, not copied first. When either is null, the
    // safe calls skip its backfill steps without error.
    fun mapToReview(): Review {
        // The flat shade_item value is only a fallback and never overwrites a shade the product
        // already has.
        if (product?.shadeName == null) product?.shadeName = shadeName
        // A brand is built only when the product has none and brandId is present. brandName may
        // still be null, which leaves the new brand unnamed.
        if (product?.brand == null) {
            brandId?.let {
                val brand = Brand(it)
                brand.name = brandName
                product?.brand = brand
            }
        }
        if (product?.category == null) {
            // Only the first category is kept on the product. A null or empty list leaves the
            // product category null.
            val firstCategory = category?.firstOrNull()
            product?.category = firstCategory
        }
        // Flat fullname and usrpic fill the user's name and photo only when those are null.
        if (user?.name == null) user?.name = userFullName
        if (user?.photo == null) user?.photo = userPhoto
        // Each order entry is trimmed and joined with the default ", " separator, so ["  Shop A",
        // "Online "] gives "Shop A, Online". A place with a null order list sets orderPlace to
        // null, replacing any earlier value.
        if (placeToGet != null) {
            orderPlace = placeToGet?.order?.joinToString { it.trim() }
        }

        // isRecommended prefers the boolean is_recommended key. Otherwise it is true only when the
        // string is exactly "y", so "Y", "n" or null all give false. The photo, category and toast
        // lists go into new mutable lists.
        return Review(
            id = id,
            productId = productId,
            userId = userId,
            text = text,
            rating = rating,
            packaging = packaging,
            totalLike = totalLike,
            liked = liked,
            totalComment = totalComment,
            productPhoto = productPhoto,

            created = created,
            reviewCreated = reviewCreated,
            isRecommended = isRecommended ?: (isRecommendedString == "y"),
            durationOfUse = durationOfUse,
            isVerifiedReview = isVerifiedReview,
            isFirstTimeUse = isFirstTimeUse,
            orderPlace = orderPlace,
            resource = resource,
            photos = photos?.toMutableList(),

            brandId = brandId,
            brandName = brandName,
            shadeName = shadeName,
            userFullName = userFullName,
            userPhoto = userPhoto,
            placeToGet = placeToGet,
            user = user,
            product = product,
            category = category?.toMutableList(),
            toast = toast?.toMutableList()
        )
    }
}
