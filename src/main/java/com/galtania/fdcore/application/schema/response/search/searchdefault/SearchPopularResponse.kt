/*
 * Gson model of one popular-section entry: a type tag and an untyped list of items.
 */
package com.galtania.fdcore.application.schema.response.search.searchdefault

import com.google.gson.annotations.SerializedName

data class SearchPopularResponse(
    @SerializedName("data")
    val data: List<Any>? = null,
    @SerializedName("type")
    val type: String? = null
)
