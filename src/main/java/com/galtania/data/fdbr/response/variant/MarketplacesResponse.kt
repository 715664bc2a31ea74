/*
 * Gson model for a product's marketplace links, mapped to the domain MarketPlace type.
 */
package com.galtania.data.fdbr.response.variant

import com.galtania.domain.fdbr.model.variant.MarketPlace
import com.google.gson.annotations.SerializedName

data class MarketplacesResponse(
    @SerializedName("marketplace_product_link") val productLink: String?,
    @SerializedName("marketplace_category_link") val categoryLink: String?,
    @SerializedName("marketplace") val marketplace: String?,
    @SerializedName("review_link") val reviewLink: String?,
    @SerializedName("slug") val slug: String?

) {

    /**
     * Each null field becomes an empty string, so the MarketPlace has no null values, for example
     * a missing review_link maps to an empty string.
     */
    fun mapToMarketplace() = MarketPlace(
        productLink = productLink.orEmpty(),
        categoryLink = categoryLink.orEmpty(),
        marketplace = marketplace.orEmpty(),
        reviewLink = reviewLink.orEmpty(),
        slug = slug.orEmpty()
    )
}
