/*
 * Gson model that maps the JSON "data" key to variants, with an optional total count.
 */
package com.galtania.fdcore.application.schema.response.variant

import com.google.gson.annotations.SerializedName

data class VariantFeedResponse(
    @SerializedName("data")
    val variants: List<VariantResponse>?,
    @SerializedName("total")
    val total: Int?
)
