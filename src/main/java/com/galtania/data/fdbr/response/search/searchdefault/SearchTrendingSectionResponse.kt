/*
 * Carries a named trending-search section from JSON and turns it into a domain SearchTrending.
 */
package com.galtania.data.fdbr.response.search.searchdefault

import com.galtania.domain.fdbr.model.search.searchdefault.SearchTrending
import com.google.gson.annotations.SerializedName

data class SearchTrendingSectionResponse(
    @SerializedName("name")
    val name: String?,
    @SerializedName("section")
    val trendings: List<String?>?
) {
    /**
     * A null name or item becomes an empty string, so the list keeps its length; a null list gives
     * an empty list.
     */
    fun mapToSearchTrending(): SearchTrending {
        return SearchTrending(
            title = name ?: "",
            trendings = trendings?.map { it ?: "" }.orEmpty()
        )
    }
}
