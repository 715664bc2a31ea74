/*
 * Maps a deprecated review payload, whose JSON keys may be prefixed or plain, into the domain
 * Review. Two extension functions wrap mapToReview for single and list payloads, keeping meta and,
 * for lists, pagination. mapToReview first copies flat fields such as brand, shade, user name and
 * photo into the nested product and user where those are missing, then builds the Review from the
 * updated values.
 */
package com.galtania.domain.fdbr.model.temporary

import com.galtania.commons.network.base.response.PayloadResponse
import com.galtania.domain.fdbr.model.review.Review
import com.galtania.commons.enums.FeedSourceEnum
import com.galtania.domain.fdbr.model.brand.Brand
import com.galtania.domain.fdbr.model.category.Category
import com.galtania.domain.fdbr.model.image.ReviewPhoto
import com.galtania.domain.fdbr.model.review.PlaceSource
import com.galtania.domain.fdbr.model.review.Toast
import com.galtania.domain.fdbr.model.variant.Product
import com.galtania.domain.fdprofile.model.user.User
import com.google.gson.annotations.SerializedName
import java.util.Date

fun PayloadResponse<ReviewResponse>.mapToPayloadReview(): PayloadResponse<Review> = PayloadResponse(
    data = data?.mapToReview(),
    meta = meta
)

/**
 * Maps each element with mapToReview. A null data list stays null rather than becoming empty, and
 * pagination is passed through unchanged.
 */
fun PayloadResponse<List<ReviewResponse>>.mapToPayloadListReview(): PayloadResponse<List<Review>> = PayloadResponse(
    data = data?.map { it.mapToReview() },
    meta = meta,
    pagination = pagination
)

/**
 * Each alternate lets Gson fill the field from either name, so rvwr_id and id both land in id.
 * Properties without an annotation bind by their own name.
 */
@Deprecated(message = "new review product refer to ReviewProductResponse")
data class ReviewResponse(
    @SerializedName("rvwr_id", alternate = ["id"])
    var id: Int = 0,

    @SerializedName("rvwr_review_id", alternate = ["review_id"])
    var productId: Int = 0,

    @SerializedName("rvwr_user_id", alternate = ["user_id"])
    var userId: Int = 0,

    @SerializedName("rvwr_review_txt", alternate = ["text"])
    var text: String? = null,

    @SerializedName("rvwr_review_rating", alternate = ["rating"])
    var rating: Double? = null,

    @SerializedName("rvwr_review_package", alternate = ["package"])
    var packaging: String? = null,

    @SerializedName("rvwr_like", alternate = ["total_likes"])
    var totalLike: Int? = null,

    @SerializedName("rvwr_is_liked", alternate = ["is_liked"])
    var liked: Boolean? = null,

    @SerializedName("rvwr_numusers_comment", alternate = ["total_comments"])
    var totalComment: Int? = null,

    @SerializedName("prod_pic", alternate = ["prod_image"])
    var productPhoto: String? = null,

    @SerializedName("created_at")
    var created: String? = null,

    @SerializedName("rvwr_post_date")
    var reviewCreated: Date? = null,

    @SerializedName("rvwr_is_recommended")
    var isRecommendedString: String? = null,

    @SerializedName("is_recommended")
    var isRecommended: Boolean? = null,

    @SerializedName("rvwr_duration_of_use")
    var durationOfUse: String? = null,

    @SerializedName("is_verified_review")
    var isVerifiedReview: Boolean = false,

    @SerializedName("rvwr_is_firsttime_use")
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

    @SerializedName("rvwr_place_to_get")
    var placeToGet: PlaceSource? = null,

    var user: User? = null,

    var product: Product? = null,

    var category: List<Category>? = null,

    @SerializedName("toast")
    var toast: List<Toast>? = null

) {
    // Mutates this response before copying: the nested product and user are changed in place and
    // orderPlace is reassigned, and the same product and user references are then passed to
    // Review. Values are only filled where missing, so a second call changes nothing further.
    fun mapToReview(): Review {
        // Safe calls make each fill a no-op when product or user is null.
        if (product?.shadeName == null) {
            product?.shadeName = shadeName
        }
        // A brand is built only when brandId is set: brandId 7 with a null brandName gives
        // Brand(id = 7) whose name stays null.
        if (product?.brand == null) {
            brandId?.let { brandIdNotNull ->
                product?.brand = Brand(id = brandIdNotNull).also { brand ->
                    brand.name = brandName
                }
            }
        }

        // Takes the first category. An empty or null list leaves category null.
        if (product?.category == null) {
            product?.category = this.category?.firstOrNull()
        }

        if (user?.name == null) {
            user?.name = userFullName
        }

        if (user?.photo == null) {
            user?.photo = userPhoto
        }

        // Trims each order entry and joins the entries with joinToString's default comma-space
        // separator, so [" a", "b "] becomes "a, b". A null order sets orderPlace to null.
        placeToGet?.let { place ->
            orderPlace = place.order?.joinToString { it.trim() }
        }

        // isRecommended prefers the boolean field. Only when it is null does the string decide,
        // and only an exact "y" counts as true, so "Y" or null gives false.
        return Review(
            id = this.id,
            productId = this.productId,
            userId = this.userId,
            text = this.text,
            rating = this.rating,
            packaging = this.packaging,
            totalLike = this.totalLike,
            liked = this.liked,
            totalComment = this.totalComment,
            productPhoto = this.productPhoto,
            created = this.created,
            reviewCreated = this.reviewCreated,
            isRecommended = this.isRecommended ?: (isRecommendedString == "y"),
            durationOfUse = this.durationOfUse,
            isVerifiedReview = this.isVerifiedReview,
            isFirstTimeUse = this.isFirstTimeUse,
            orderPlace = this.orderPlace,
            resource = this.resource,
            photos = this.photos,
            brandId = this.brandId,
            brandName = this.brandName,
            shadeName = this.shadeName,
            userFullName = this.userFullName,
            userPhoto = this.userPhoto,
            placeToGet = this.placeToGet,
            user = this.user,
            product = this.product,
            category = this.category,
            toast = this.toast
        )
    }
}
