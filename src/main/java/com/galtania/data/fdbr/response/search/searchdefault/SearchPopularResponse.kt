/*
 * Holds one popular-search group, an untyped data list whose element shape depends on the type
 * string.
 */
package com.galtania.data.fdbr.response.search.searchdefault

import com.google.gson.annotations.SerializedName

data class SearchPopularResponse(
    @SerializedName("data")
    val data: List<Any>? = null,
    @SerializedName("type")
    val type: String? = null
)
