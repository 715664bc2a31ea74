/*
 * Holds one reviewable item as read from JSON, using Gson names where the keys differ, and is
 * Parcelable so it can be passed between Android components. It also implements ListType, with
 * itemType defaulting to 1. The helper methods turn raw fields into display text, and convert the
 * item into a Product or into a Review for the review form. getVariantAfterAddReview changes
 * totalReview and rating in place, so every holder of the same instance sees the new values.
 */
package com.galtania.domain.fdbr.model.variant

import android.os.Parcelable
import androidx.annotation.Keep
import com.galtania.commons.enums.ListType
import com.galtania.commons.ext.emptyString
import com.galtania.commons.ext.formatDecimal
import com.galtania.commons.ext.orZero
import com.galtania.commons.helper.FdAbbreviation
import com.galtania.domain.fdbr.model.brand.BrandV2
import com.galtania.domain.fdbr.model.category.CategoryV2
import com.galtania.domain.fdbr.model.filter.FilterReview
import com.galtania.domain.fdbr.model.rating.Rating
import com.galtania.domain.fdbr.model.review.Review
import com.galtania.domain.fdprofile.model.user.User
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.IgnoredOnParcel
import kotlinx.parcelize.Parcelize

@Parcelize
@Keep
data class Variant(
    val id: Int = 0,
    val uuid: String = emptyString(),
    val name: String = emptyString(),
    val slug: String = emptyString(),
    val address: String = emptyString(),
    val description: String = emptyString(),

    @SerializedName("total_reviews")
    var totalReview: Int = 0,

    @SerializedName("recommendations")
    val totalRecommendation: Int = 0,

    var rating: Rating = Rating(),

    @SerializedName("images_asset")
    val imagesAsset: List<String> = emptyList(),

    val brand: BrandV2 = BrandV2(),

    var isViewMore: Boolean = true,

    val treatment: Treatment = Treatment(),

    val product: ProductV2 = ProductV2(),

    val label: String = emptyString(),

    val categories: List<CategoryV2> = emptyList(),

    @SerializedName("is_available_in_marketplace")
    val isAvailableMarketplace: Boolean = false,

    val alreadyReview: Boolean = false,

    val price: Float = 0f,

    val currency: String = emptyString(),

    @SerializedName("marketplace")
    val marketPlaces: List<MarketPlace> = emptyList(),

    @SerializedName("ingredients_summary")
    val ingredientsSummary: String = emptyString(),

    @SerializedName("is_match_molecule")
    val isMatchBeautyId: Boolean = false,

    @SerializedName("recommendations_percentage")
    val recommendPercentage: Double = 0.0,

    val priceDecimalFormat : String = emptyString(),

    val productFDSLink: String = emptyString(),
    val categoryFDSLink: String = emptyString(),
    val brandAndProductNameDash: String = emptyString(),
    val brandAndProductNameUnderscore: String = emptyString(),
    val totalReviewBracket: String = emptyString(),

    @SerializedName("is_wishlist")
    var wished: Boolean = true,

    val filterReview : FilterReview? = null,

    val yourReviewId : Int = 0,

    val imageUrl : String = emptyString(),

    val user : User = User(0),

    override var itemType: Int = 1,

    ): Parcelable, ListType {

    // Declared in the body, not the constructor, so equals, hashCode and copy ignore it. Because
    // it is ignored on parcel, it comes back null after a parcel round trip.
    @IgnoredOnParcel
    var state: Int? = null

    // When isService is true it returns this variant's own name; otherwise it returns the name of
    // the parent product.
    fun getParentName(isService: Boolean) = if(isService) name else product.name
    fun isBeFirstReview() = totalReview == 0
    fun getRatingOverall() = rating.ratingOverall.orZero().toString()
    fun priceFormat(): String {
        // Always puts a space between currency and the formatted price, so an empty currency
        // leaves a leading space.
        return "$currency ${price.formatDecimal()}"
    }
    // totalReview is widened to Long because that is the type FdAbbreviation.format is called with
    // here.
    fun totalReviewFormat() = FdAbbreviation.format(totalReview.toLong())
    // image is the first image, or null when there are none. reviewed repeats alreadyReviewed.
    fun mapToProduct(): Product {
        // name takes the parent product's name, while the variant's own name goes to variantName.
        // packaging is fixed at 0.0.
        return Product(
            id = id,
            brandId = brand.id,
            name = product.name,
            description = description,
            image = imagesAsset.firstOrNull(),
            currency = currency,
            price = price,
            brandName = brand.name,
            totalReview = totalReview,
            rating = rating.ratingOverall,
            recommendedPercentage = recommendPercentage,
            packaging = 0.0,
            variantName = name,
            alreadyReviewed = alreadyReview,
            wished = wished,
            inMarket = isAvailableMarketplace,
            slug = slug,
            reviewed = alreadyReview
        )
    }



    // Counts the new review and folds its rating into the running average.
    fun getVariantAfterAddReview(newRatingOverall: Double?): Variant{
        // The old count is kept so it can weight the previous average before totalReview is
        // incremented.
        val totalRatingBefore = totalReview.orZero()
        totalReview = totalRatingBefore.inc()
        // The divisor is the count after incrementing, so it is at least 1. For example, an
        // average of 4.0 over 3 reviews plus a new 5.0 gives (4.0*3 + 5.0) / 4 = 4.25. Other
        // Rating fields go back to their defaults, and a null new rating passes through orZero.
        rating = Rating(ratingOverall = ((rating.ratingOverall.orZero() * totalRatingBefore) + newRatingOverall.orZero()) / totalReview)
        // Returns the same mutated instance, not a copy.
        return this
    }

    fun getReviewForReviewForm(): Review {
        // The embedded product is built by mapToProduct, and the third argument is passed by
        // position as 0.
        return  Review(
            id = yourReviewId.orZero(),
            productId = id.orZero(),
            0,
            product = mapToProduct()
        )
    }
}
