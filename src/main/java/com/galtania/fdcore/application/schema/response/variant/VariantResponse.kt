/*
 * Holds one variant as deserialized by Gson, with every field nullable, and converts it into three
 * other shapes: a Variant domain model, a flattened VariantSuggestionEntity and a Product. Each
 * mapper reads the same fields independently, so they can be called in any order and any number of
 * times. Missing strings are replaced through orEmpty, and numbers and flags go through orZero and
 * orFalse. Nested responses (brand, categories, reviews, marketplaces) are converted by their own
 * mapper methods.
 */
package com.galtania.fdcore.application.schema.response.variant

import com.galtania.commons.ext.orFalse
import com.galtania.commons.ext.orZero
import com.galtania.fdcore.application.entity.Product
import com.galtania.fdcore.application.entity.suggestion.VariantSuggestionEntity
import com.galtania.fdcore.application.model.FilterReview
import com.galtania.fdcore.application.model.brand.BrandV2
import com.galtania.fdcore.application.model.rating.Rating
import com.galtania.fdcore.application.model.variant.Treatment
import com.galtania.fdcore.application.model.variant.Variant
import com.galtania.fdcore.application.schema.response.asset.AssetResponse
import com.galtania.fdcore.application.schema.response.brand.BrandV2Response
import com.galtania.fdcore.application.schema.response.category.CategoryV2Response
import com.galtania.fdcore.application.schema.response.category.mapToTreatmentCategoryList
import com.galtania.fdcore.application.schema.response.editor.EditorResponse
import com.galtania.data.fdbr.response.variant.MarketplacesResponse
import com.galtania.data.fdbr.response.variant.ProductV2Response
import com.galtania.data.fdbr.response.variant.transformToProductV2
import com.galtania.fdcore.application.schema.response.rating.RatingResponse
import com.galtania.fdcore.application.schema.response.review.ReviewDetailV2Response
import com.google.gson.annotations.SerializedName

/**
 * Gson fills each property from the JSON key in its SerializedName, so renaming a property is safe
 * but changing a key string is not. Several names differ from their keys, such as
 * available_marketplaces to isAvailableMarketplace, service to service, and your_review to
 * reviewResponse. Only brand has a default, so every other argument must be passed when the class
 * is built in Kotlin.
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
    @SerializedName("editor")
    val editor: EditorResponse?,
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
    val recommendedPercentage: Int?,
    @SerializedName("filter_review")
    val filterReview: FilterReview?
) {
    // Builds the full Variant. A null brand becomes an empty BrandV2() rather than null. Treatment
    // carries only the service name. Assets keep their count: assets with urls null and "x" give
    // ["", "x"]. Editor, matches, reviews, your_review, recommendedPercentage and filterReview are
    // not carried over.
    fun mapToVariant(): Variant = Variant(
        name = name.orEmpty(),
        id = id.orZero(),
        uuid = uuid.orEmpty(),
        slug = slug.orEmpty(),
        brand = brand?.mapToBrandV2() ?: BrandV2(),
        address = address.orEmpty(),
        description = description.orEmpty(),
        treatment = Treatment(name = service?.name.orEmpty()),
        product = product.transformToProductV2(),
        // overall, cleanliness, quality, hospitality, facility
        rating = Rating(
            rating?.ratingOverall.orZero(),
            rating?.ratingCleanliness.orZero(),
            rating?.ratingQuality.orZero(),
            rating?.ratingHospitality.orZero(),
            rating?.ratingFacility.orZero()
        ),
        imagesAsset = assets?.map { it.url.orEmpty() }.orEmpty(),
        label = label.orEmpty(),
        categories = categories?.mapToTreatmentCategoryList().orEmpty(),
        isAvailableMarketplace = isAvailableMarketplace.orFalse(),
        totalReview = totalReview.orZero(),
        alreadyReview = isAlreadyReview.orFalse(),
        totalRecommendation = totalRecommendation.orZero(),
        price = price.orZero(),
        currency = currency.orEmpty(),
        marketPlaces = marketplaces?.map { it.mapToMarketplace() }.orEmpty(),
        wished = isWished.orFalse()
    )

    // Flattens the variant into an entity with single values: only the first asset URL, the
    // overall rating, and brand, product and service names. expiredDate and type are stored
    // exactly as given, without any check.
    fun mapToVariantSuggestionEntity(expiredDate: Long, type: String): VariantSuggestionEntity {
        return VariantSuggestionEntity(
            name = name.orEmpty(),
            id = id.orZero(),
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

    // Builds a Product from scalar fields in the constructor, then sets nested objects as
    // properties afterwards. Unlike mapToVariant, price uses a safe call, so a missing price stays
    // null here instead of being defaulted. Both reviewed and alreadyReviewed take
    // isAlreadyReview.
    fun mapToProduct(): Product {
        val result = Product(
            id = id.orZero(),
            image = assets?.getOrNull(0)?.url.orEmpty(),
            name = name.orEmpty(),
            brandName = brand?.name.orEmpty(),
            matches = matches.orEmpty(),
            rating = rating?.ratingOverall.orZero(),
            totalReview = totalReview.orZero(),
            price = price?.orZero(),
            currency = currency.orEmpty(),
            description = description.orEmpty(),
            reviewed = isAlreadyReview.orFalse(),
            wished = isWished.orFalse(),
            inMarket = isAvailableMarketplace.orFalse(),
            recommendedPercentage = recommendedPercentage.orZero(),
            alreadyReviewed = isAlreadyReview.orFalse()
        )
        // Uses mapToBrand, not mapToBrandV2 as in mapToVariant, and leaves brand null when the
        // response has none.
        result.brand = brand?.mapToBrand()
        result.editor = editor?.mapToEditor()
        // The detailed rating object is passed through unchanged, and it is null when rating is
        // absent.
        result.ratings = rating?.ratingOverallDetail
        // Only the first category is kept. An empty or null list leaves category null.
        result.category = categories?.getOrNull(0)?.mapToCategory()
        result.userReview = reviewResponse?.mapToReview()
        // A null reviews list stays null, while an empty list becomes an empty list, so callers
        // can tell the two cases apart.
        result.review = reviews?.map { it.mapToReview() }
        result.marketplaces = marketplaces?.map { it.mapToMarketplace() }
        // The FilterReview instance from the response is assigned as is, with no conversion.
        result.filters = filterReview
        return result
    }
}
