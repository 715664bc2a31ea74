/*
 * Gson model for a variant feed: a variant list under data plus a total.
 */
package com.galtania.data.fdbr.response.variant

import com.google.gson.annotations.SerializedName

data class VariantFeedResponse(
    @SerializedName("data") val variants: List<VariantResponse>?,
    @SerializedName("total") val total: Int?
)
