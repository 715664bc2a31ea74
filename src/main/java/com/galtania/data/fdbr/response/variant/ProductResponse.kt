/*
 * Gson model for a product summary, mapped to the domain Product type. Null numbers map to zero,
 * null strings map to empty, and a nested brand is mapped when it is present.
 */
package com.galtania.data.fdbr.response.variant

import com.galtania.commons.ext.orZero
import com.galtania.data.fdbr.response.brand.BrandResponse
import com.galtania.domain.fdbr.model.variant.Product
import com.google.gson.annotations.SerializedName

/**
 * Gson fills shadeName from either the "shade" or the "product_variant" JSON key.
 */
data class ProductResponse(
    @SerializedName("brand_name") val brandName: String?,
    @SerializedName("id") val id: Int?,
    @SerializedName("image") val image: String?,
    @SerializedName("name") val name: String?,
    @SerializedName("product_slug") val productSlug: String?,
    @SerializedName("rating_avg") val ratingAvg: Double?,
    @SerializedName("total_review") val totalReview: Int?,
    @SerializedName("shade", alternate = ["product_variant"]) val shadeName: String? = null,
    @SerializedName("brand") val brand: BrandResponse? = null

) {
    fun mapToProduct() = Product(
        id = id.orZero(),
        brandName = brandName.orEmpty(),
        image = image.orEmpty(),
        name = name.orEmpty(),
        productSlug = productSlug.orEmpty(),
        ratingAvg = ratingAvg.orZero(),
        totalReview = totalReview.orZero(),
        // shade name is variantName
        variantName = shadeName.orEmpty()
    ).apply {
        // Brand is set after construction because it is not a constructor parameter. The label
        // picks this response's brand over Product's own, and brand stays null when absent.
        brand = this@ProductResponse.brand?.mapToBrand()
    }
}
