/*
 * Holds one similar-product item as Gson reads it from JSON and turns it into the domain
 * ProductFDS. Every field is nullable, and mapToProductFDS fills missing values with defaults
 * before building the domain model.
 */
package com.galtania.data.fds.network.response

import com.galtania.commons.ext.orZero
import com.galtania.domain.fds.model.ProductFDS
import com.google.gson.annotations.SerializedName

data class ProductSimilarFDSResponse(
    @SerializedName("sku")
    val sku: String?,
    @SerializedName("image_url")
    val imageUrl: String?,
    @SerializedName("id")
    val id: Int?,
    @SerializedName("name")
    val name: String?,
    @SerializedName("slug")
    val slug: String?,
    @SerializedName("brands")
    val brands: BrandsSimilarFDSResponse?,
    @SerializedName("promotion")
    val promotion: Double?,
    @SerializedName("type_id")
    val typeId: String?,
    @SerializedName("avg_rating")
    val avgRating: Float?,
    @SerializedName("review_count")
    val reviewCount: Int?,
    @SerializedName("price")
    val price: Double?,
    @SerializedName("discount_label")
    val discountLabel: String?,
    @SerializedName("regular_price")
    val regularPrice: Double?,
    @SerializedName("qty")
    val qty: Int?,
    @SerializedName("fdbr_product_id")
    val fdbrProductId: String?,
    @SerializedName("is_salable")
    val isSaleAble: Boolean?,
    @SerializedName("is_available")
    val isAvailable: Boolean?,
    @SerializedName("is_eligible")
    val isEligible: Boolean?,
) {
    /**
     * Nested object under the "brands" key; the mapper reads only brandName and brandId from it.
     */
    data class BrandsSimilarFDSResponse(
        @SerializedName("brand_id")
        val brandId: Int?,
        @SerializedName("brand_name")
        val brandName: String?,
        @SerializedName("brand_slug")
        val brandSlug: String?,
    )

    /**
     * The names differ between layers: regularPrice becomes originalPrice, price becomes
     * discountPrice, and the text discountLabel (not the numeric promotion) becomes
     * promotionProduct. Null strings become "" via orEmpty, rating and qty fall back to 0, and
     * isEligible falls back to false.
     */
    fun mapToProductFDS() = ProductFDS(
        brandProduct = this.brands?.brandName.orEmpty(),
        brandId = this.brands?.brandId.orZero(),
        productId = this.id.orZero(),
        imageProductURL = this.imageUrl.orEmpty(),
        productName = this.name.orEmpty(),
        originalPrice = this.regularPrice.orZero(),
        discountPrice = this.price.orZero(),
        promotionProduct = this.discountLabel.orEmpty(),
        ratingProduct = this.avgRating ?: 0F,
        numOfReviews = this.reviewCount.orZero(),
        slug = this.slug.orEmpty(),
        typeId = this.typeId.orEmpty(),
        qty = this.qty ?: 0,
        isEligible = this.isEligible ?: false,
    )
}
