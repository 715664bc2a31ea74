/*
 * Holds one marketplace entry as read from JSON through the Gson key names, and turns it into the
 * domain MarketPlace with every missing field replaced by an empty string.
 */
package com.galtania.fdcore.application.entity

import com.galtania.domain.fdbr.model.variant.MarketPlace
import com.google.gson.annotations.SerializedName

data class MarketplaceResponse(
    @SerializedName("marketplace_product_link")
    var productLink: String?,
    @SerializedName("marketplace_category_link")
    var categoryLink: String?,
    @SerializedName("marketplace")
    var marketplace: String?,
    @SerializedName("review_link")
    var reviewLink: String?,
    @SerializedName("slug")
    var slug: String?
) {
    /**
     * The domain object never gets a null field, because each nullable field falls back to an
     * empty string.
     */
    fun mapToMarketPlace(): MarketPlace {
        return MarketPlace(
            productLink = productLink ?: "",
            categoryLink = categoryLink ?: "",
            marketplace = marketplace ?: "",
            reviewLink = reviewLink ?: "",
            slug = slug ?: ""
        )
    }
}
