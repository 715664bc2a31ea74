/*
 * Turns one variant record parsed from JSON by Gson into the app's domain models. VariantResponse
 * holds the raw fields, all nullable, and each of its three mappers reads them on its own to build
 * a Product, a full Variant, or a VariantSuggestionEntity stamped with a caller-given expiry and
 * type. Missing values are replaced with zero, empty, false or default objects through the
 * or-helpers, and nested responses such as brand, rating, reviews and marketplaces are converted
 * by their own mappers. The mappers only read the class's vals, so they can be called in any order
 * and any number of times.
 */
package com.galtania.data.fdbr.response.variant

import com.galtania.commons.ext.emptyString
import com.galtania.commons.ext.formatDecimal
import com.galtania.commons.ext.orFalse
import com.galtania.commons.ext.orMinusOne
import com.galtania.commons.ext.orZero
import com.galtania.commons.ext.replaceSpaceAndRemoveSymbols
import com.galtania.commons.ext.toUrl
import com.galtania.commons.helper.FdAbbreviation
import com.galtania.data.fdbr.response.brand.BrandV2Response
import com.galtania.data.fdbr.response.category.CategoryV2Response
import com.galtania.data.fdbr.response.category.mapToTreatmentCategoryList
import com.galtania.data.fdbr.response.rating.RatingResponse
import com.galtania.data.fdbr.response.review.product.ReviewDetailV2Response
import com.galtania.data.fdprofile.response.user.UserResponse
import com.galtania.domain.fdbr.model.brand.BrandV2
import com.galtania.domain.fdbr.model.filter.FilterReview
import com.galtania.domain.fdbr.model.rating.Rating
import com.galtania.domain.fdbr.model.suggestion.VariantSuggestionEntity
import com.galtania.domain.fdbr.model.variant.Product
import com.galtania.domain.fdbr.model.variant.Treatment
import com.galtania.domain.fdbr.model.variant.Variant
import com.galtania.domain.fdprofile.model.user.User
import com.google.gson.annotations.SerializedName

/**
 * Every property is nullable because Gson leaves a field null when its key is absent or null in
 * the JSON, and Gson does not apply Kotlin default values such as brand's null default when it
 * builds the object. Several Kotlin names differ from their keys: isAvailableMarketplace reads
 * available_marketplaces, reviewResponse reads your_review and isMatchBeautyId reads
 * match_beauty_id. A property can therefore be renamed without changing the JSON contract as long
 * as its SerializedName stays. filterReview is parsed straight into the domain FilterReview type
 * rather than a response class.
 */
data class VariantResponse(
    @SerializedName("address")
    val address: String?,
    @SerializedName("total_review")
    val totalReview: Int?,
    @SerializedName("total_recommendation")
    val totalRecommendation: Int?,
    @SerializedName("description")
    val description: String?,
    @SerializedName("assets")
    val assets: List<AssetResponse>?,
    @SerializedName("name")
    val name: String?,
    @SerializedName("id")
    val id: Int?,
    @SerializedName("slug")
    val slug: String?,
    @SerializedName("brand")
    val brand: BrandV2Response? = null,
    @SerializedName("uuid")
    val uuid: String?,
    @SerializedName("rating")
    val rating: RatingResponse?,
    @SerializedName("service")
    val service: TreatmentResponse?,
    @SerializedName("product")
    val product: ProductV2Response?,
    @SerializedName("label")
    val label: String?,
    @SerializedName("categories")
    val categories: List<CategoryV2Response>?,
    @SerializedName("available_marketplaces")
    val isAvailableMarketplace: Boolean?,
    @SerializedName("matches")
    val matches: String?,
    @SerializedName("already_review")
    val isAlreadyReview: Boolean?,
    @SerializedName("price")
    val price: Float?,
    @SerializedName("currency")
    val currency: String?,
    @SerializedName("is_wished")
    val isWished: Boolean?,
    @SerializedName("your_review")
    val reviewResponse: ReviewDetailV2Response?,
    @SerializedName("reviews")
    val reviews: List<ReviewDetailV2Response>?,
    @SerializedName("marketplaces")
    val marketplaces: List<MarketplacesResponse>?,
    @SerializedName("recommended_percentage")
    val recommendedPercentage: Double?,
    @SerializedName("filter_review")
    val filterReview: FilterReview?,
    @SerializedName("ingredients_summary")
    val ingredientsSummary: String?,
    @SerializedName("match_beauty_id")
    val isMatchBeautyId: Boolean?,
    @SerializedName("your_review_id")
    val yourReviewId: Int?,
    @SerializedName("user")
    val user: UserResponse?,
) {
    // Several constructor arguments carry the same value under two names, such as productName and
    // name, or ratingOverall and rating, so a change to one source must reach both. Only the first
    // asset is used: assets [a, b] give a's url to both productAssetUrl and image, and an empty or
    // null list gives an empty string. productPrice stays null when price is null and otherwise is
    // the price itself, unlike mapToVariant, where a null price becomes -1.
    fun mapToProduct() = Product(
        id = id.orZero(),
        productAssetUrl = assets?.getOrNull(0)?.url.orEmpty(),
        productName = name.orEmpty(),
        productBrand = brand?.name.orEmpty(),
        // The product list and tag rows (ProductListAdapter, TagAdapter) read these names.
        name = name.orEmpty(),
        brandName = brand?.name.orEmpty(),
        image = assets?.getOrNull(0)?.url.orEmpty(),
        matches = matches.orEmpty(),
        treatmentName = service?.name.orEmpty(),
        ratingOverall = rating?.ratingOverall.orZero(),
        rating = rating?.ratingOverall.orZero(),
        totalReview = totalReview.orZero(),
        productPrice = price?.let { price.orZero() },
        productCurrency = currency.orEmpty(),
        description = description.orEmpty(),
        wished = isWished.orFalse(),
        reviewed = isAlreadyReview.orFalse(),
        isAvailableMarketplaces = isAvailableMarketplace.orFalse(),
        isAlreadyReviewBefore = isAlreadyReview.orFalse(),
        slug = slug.orEmpty(),
        recommendedPercentage = recommendedPercentage.orZero(),
        yourReviewId = yourReviewId.orZero()
    ).also {
        // Nested fields are set on the new Product after construction, and each is null whenever
        // its source is null instead of falling back to a default object; only the new Product is
        // changed, never this response.
        it.brand = brand?.mapToBrand()
        // The detail is null when either rating or its ratingOverallDetail is null.
        it.ratingOverallDetail = rating?.ratingOverallDetail?.mapToRatingOverallDetail()
        // Only the first category is mapped; later entries in categories are dropped.
        it.category = categories?.getOrNull(0)?.mapToCategory()
        // The your_review entry becomes userReview, kept apart from the reviews list mapped on the
        // next line.
        it.userReview = reviewResponse?.mapToReview()
        // Inside this lambda it is each review, shadowing the Product it of also, so reaching the
        // product here would need an explicit name.
        it.review = reviews?.map { it.mapToReview() }
        // Uses the same marketplace mapping as mapToVariant, but a null list stays null here
        // rather than becoming an empty list.
        it.marketplaces = marketplaces?.map { it.mapToMarketplace() }
        // filterReview is already the domain type, so the same instance is assigned with no
        // mapping step.
        it.filters = filterReview
    }

    // A null price becomes -1 in productPrice. The formatted price string is empty when price is
    // null or negative. A null user falls back to User(0).
    fun mapToVariant() = Variant(
        id = id.orZero(),
        uuid = uuid.orEmpty(),
        name = name.orEmpty(),
        slug = slug.orEmpty(),
        address = address.orEmpty(),
        description = description.orEmpty(),
        totalReview = totalReview.orZero(),
        totalRecommendation = totalRecommendation.orZero(),
        rating = rating?.mapToRating() ?: Rating(),
        imagesAsset = assets?.map { it.url.orEmpty() } ?: listOf(),
        brand = brand?.mapToBrandV2() ?: BrandV2(),
        treatment = Treatment(service?.name.orEmpty()),
        product = product.transformToProductV2(),
        label = label.orEmpty(),
        categories = categories?.mapToTreatmentCategoryList() ?: listOf(),
        isAvailableMarketplace = isAvailableMarketplace.orFalse(),
        alreadyReview = isAlreadyReview.orFalse(),
        price = price.orMinusOne(),
        currency = currency.orEmpty(),
        marketPlaces = marketplaces?.map { it.mapToMarketplace() } ?: listOf(),
        ingredientsSummary = ingredientsSummary.orEmpty(),
        isMatchBeautyId = isMatchBeautyId.orFalse(),
        recommendPercentage = recommendedPercentage.orZero(),
        wished = isWished.orFalse(),
        priceDecimalFormat = if (price.orMinusOne() < 0f) emptyString() else "$currency ${price?.formatDecimal(",-")}",
        productFDSLink = marketplaces?.firstOrNull()?.productLink?.toUrl().orEmpty(),
        categoryFDSLink = marketplaces?.firstOrNull()?.categoryLink?.toUrl()
            .orEmpty(),
        totalReviewBracket = "(${
            FdAbbreviation.format(totalReview?.toLong().orZero())
        })",
        brandAndProductNameDash = "${brand?.name.orEmpty()} ${product?.name}".replaceSpaceAndRemoveSymbols("-"),
        brandAndProductNameUnderscore = "${brand?.name.orEmpty()} ${product?.name}".replaceSpaceAndRemoveSymbols("_"),
        filterReview = filterReview,
        yourReviewId = yourReviewId.orZero(),
        imageUrl = assets?.firstOrNull()?.url.orEmpty(),
        user = user?.mapToUser() ?: User(0),
    )

    // expiredDate and type come from the caller, not the response. The product name goes into
    // productName and the service name into treatmentName.
    fun mapToVariantSuggestionEntity(
        expiredDate: Long,
        type: String,
    ) = VariantSuggestionEntity(
        id = id.orZero(),
        name = name.orEmpty(),
        uuid = uuid.orEmpty(),
        slug = slug.orEmpty(),
        totalReview = totalReview.orZero(),
        imageAsset = assets?.firstOrNull()?.url.orEmpty(),
        rating = rating?.ratingOverall.orZero(),
        brandName = brand?.name.orEmpty(),
        productName = product?.name.orEmpty(),
        treatmentName = service?.name.orEmpty(),
        isAlreadyReview = isAlreadyReview.orFalse(),
        expiredTime = expiredDate,
        typeData = type
    )
}
