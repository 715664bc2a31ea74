/*
 * Groups the product and service variants tagged on a feed post; mapToFeed reads only the product
 * side.
 */
package com.galtania.data.fdbr.response.feed

import com.galtania.data.fdbr.response.variant.VariantFeedResponse
import com.google.gson.annotations.SerializedName

data class TagsResponse(
    @SerializedName("product_variant")
    val variantProduct: VariantFeedResponse?,

    @SerializedName("service_variant")
    val variantTreatment: VariantFeedResponse?
)
