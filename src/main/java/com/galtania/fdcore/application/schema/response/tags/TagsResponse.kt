/*
 * Gson response model holding two optional variant feeds, read from the JSON keys product_variant
 * and service_variant.
 */
package com.galtania.fdcore.application.schema.response.tags

import com.galtania.fdcore.application.schema.response.variant.VariantFeedResponse
import com.google.gson.annotations.SerializedName

data class TagsResponse(
    @SerializedName("product_variant")
    val variantProduct: VariantFeedResponse?,
    @SerializedName("service_variant")
    val variantTreatment: VariantFeedResponse?
)
